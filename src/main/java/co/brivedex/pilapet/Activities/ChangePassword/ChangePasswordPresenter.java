/*
 * Sends the password change request. submitPasswordChange shows loading, wraps the three strings
 * as plain-text request bodies, and calls ApiService.updatePassword on the io scheduler. Results
 * are observed on the Android main thread so that ChangePasswordObserver can touch views. The
 * observer registers its subscription in disposables, which dispose() clears when the activity is
 * destroyed.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class ChangePasswordPresenter {
    private final ApiService repository;
    final ChangePasswordView view;
    CompositeDisposable disposables;

    ChangePasswordPresenter(ApiService repository, ChangePasswordView view) {
        this.repository = repository;
        this.view = view;
        //initialize disposables
        this.disposables = new CompositeDisposable();
    }

    /**
     * Each value goes out as its own text/plain body, because updatePassword takes three
     * RequestBody arguments.
     */
    private RequestBody toRequestBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    void dispose() {
        // After this, the CompositeDisposable disposes anything added to it at once, so a later
        // submit would be cancelled as soon as it subscribes.
        disposables.dispose();
    }


    void submitPasswordChange(String currentPassword, String newPassword,String ConfirmNewPassword) {

        // Loading is shown before the request is built, so the inputs are locked and done is
        // hidden while the request runs.
        view.showLoading();

        RequestBody currentPasswordPostRequest = toRequestBody(currentPassword);
        RequestBody newPasswordPostRequest = toRequestBody(newPassword);
        RequestBody newPasswordAgainPostRequest = toRequestBody(ConfirmNewPassword);


        repository.updatePassword(currentPasswordPostRequest,newPasswordPostRequest,newPasswordAgainPostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ChangePasswordObserver(this));
    }

}
