/*
 * Runs the three login requests for the login screen and reports results through a LoginView. Each
 * method shows loading, then calls the matching ApiService endpoint with the fixed device type.
 * The network work runs on the IO scheduler, and the result is delivered on the main thread to a
 * per-method observer. Those observers add their subscriptions to the shared disposables, so
 * dispose() cancels any request still running.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter {

    final LoginView view;
    CompositeDisposable disposables;
    private final ApiService repository;
    private final String deviceType = "Android";

    LoginPresenter(ApiService repository, LoginView view) {
        this.repository = repository;
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added later, so this presenter
     * cannot start new requests afterwards; the fragment builds a new one in onViewCreated.
     */
    public void dispose() {
        disposables.dispose();
    }

    void loginWithEmail(String email, String password,String fcmToken) {

        view.showLoading();

        repository.
                loginWithEmail(email, password,fcmToken, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new EmailLoginObserver(LoginPresenter.this));

    }


    void loginWithPhone(String phone, String password, String fcmToken) {

        view.showLoading();

        repository.
                loginWithMobile(phone, password,fcmToken, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PhoneLoginObserver(LoginPresenter.this));

    }


    void loginWithUsername(String username, String password, String fcmToken) {

        view.showLoading();

        repository.
                loginWithUsername(username, password,fcmToken, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new UsernameLoginObserver(LoginPresenter.this));

    }


}
