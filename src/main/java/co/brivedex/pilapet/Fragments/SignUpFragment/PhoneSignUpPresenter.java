/*
 * Starts a mobile registration request for the entered phone string and keeps its subscription so
 * the fragment can cancel it when its view goes away. Work runs on the io scheduler, and results
 * arrive on the main thread for PhoneSignUpObserver.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PhoneSignUpPresenter {
    final SignUpPhoneView view;
    io.reactivex.disposables.CompositeDisposable disposables;
    private final ApiService repository;

    PhoneSignUpPresenter(ApiService repository, SignUpPhoneView view) {
        this.repository = repository;
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public void dispose() {
        // clear rather than dispose keeps the container usable, so a later requestSignUp on this
        // presenter is still tracked and cancellable.
        disposables.clear();
    }

    void requestSignUp(String username) {
        view.showLoading();
        repository.registerMobile(username)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PhoneSignUpObserver(this, username));
    }
}
