/*
 * Starts an email registration request and keeps its subscription so the owning fragment can
 * cancel it. The request runs on the io scheduler, and its result is delivered on the Android main
 * thread, where EmailSignUpObserver updates the view.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class EmailSignUpPresenter {
   final SignUpEmailView view;
   io.reactivex.disposables.CompositeDisposable disposables;
   private final ApiService repository;

    EmailSignUpPresenter(ApiService repository, SignUpEmailView view) {
    this.repository = repository;
    this.view = view;
    disposables = new io.reactivex.disposables.CompositeDisposable();
  }

  public void dispose() {
    // clear cancels the pending request but leaves the container usable, so a later requestSignUp
    // on this same presenter is still tracked.
    disposables.clear();
  }

    void requestSignUp(String email) {
    view.showLoading();
    repository.registerEmail(email)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .hide()
            .subscribe(new EmailSignUpObserver(this, email));
  }
}
