package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.api.ApiService;

class ReportPostPresenter {

    private final ApiService repository;

    final ReportPostView view;
    /**
     * Every subscriber adds its handle here in onSubscribe, so onDestroy() covers both requests.
     */
    io.reactivex.disposables.a_2 disposables;

    ReportPostPresenter(ApiService repository, ReportPostView view) {
        this.repository = repository;
        this.view = view;

        disposables = new io.reactivex.disposables.a_2();
    }

    void loadReasons() {
        view.showProgress();
        repository.getReportTypes()
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new ReasonsSubscriber(this));
    }

    void report(int reason, int postId, String text) {
        // Locked before the request starts, so the button is already hidden when the call goes
        // out.
        view.lockInput();

        repository.reportPost(reason, postId, text)
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new ReportSubscriber(this));
    }

    void onDestroy() {
        disposables.dispose();
    }

}
