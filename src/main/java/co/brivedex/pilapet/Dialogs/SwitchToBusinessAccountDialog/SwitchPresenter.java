/*
 * Runs the switch-to-business request off the main thread and delivers its result to a
 * SwitchObserver on the main thread, where the view is updated. Subscriptions collect in
 * disposables, so dispose, called from the dialog's onDestroyView, cancels any pending request.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class SwitchPresenter {
    private final ApiService repository;
    final SwitchToBusinessAccountView view;
    CompositeDisposable disposables;

    SwitchPresenter(ApiService repository, SwitchToBusinessAccountView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void dispose() {
        // clear rather than dispose keeps the container usable, so later switchAccount calls can
        // still add subscriptions.
        disposables.clear();
    }

    void switchAccount(String type, String phone, String address) {
        view.showLoading();
        repository.switchToBusinessAccount(type, phone, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SwitchObserver(this));
    }
}
