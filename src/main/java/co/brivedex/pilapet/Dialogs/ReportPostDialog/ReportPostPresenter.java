/*
 * Drives the two requests of the report dialog: loadReasons fetches the reason list and report
 * sends one report, each answered through a subscriber that calls back into view. Both subscribers
 * put their subscription in disposables so onDestroy() can cancel them.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.api.ApiService;

class ReportPostPresenter {

    private final ApiService repository;

    final ReportPostView view;
    io.reactivex.disposables.CompositeDisposable disposables;

    ReportPostPresenter(ApiService repository, ReportPostView view) {
        this.repository = repository;
        this.view = view;

        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    void loadReasons() {
        view.showProgress();
        repository.getReportTypes()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ReasonsSubscriber(this));
    }

    void report(int reason, int postId, String text) {
        // Input stays locked until ReportSubscriber calls unlockInput(), which it does on success
        // and on failure.
        view.lockInput();

        repository.reportPost(reason, postId, text)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ReportSubscriber(this));
    }

    void onDestroy() {
        disposables.dispose();
    }

}
