/*
 * Runs the logout call on RxJava's io scheduler and observes it on the Android main thread. The
 * LogoutObserver it subscribes reaches the view through this presenter's fields.
 */
package co.brivedex.pilapet.Dialogs.logout;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

public class LogoutPresenter {

    private final ApiService dataManager;
    final LogoutView view;

    /**
     * Once disposed, this CompositeDisposable also disposes anything added later, so logout()
     * after disposeRequests is cancelled immediately.
     */
    CompositeDisposable disposables;

    LogoutPresenter(ApiService dataManager, LogoutView view) {
        this.dataManager = dataManager;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void logout() {
        dataManager.logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new LogoutObserver(this));
    }


    public void disposeRequests() {
        disposables.dispose();
    }
}
