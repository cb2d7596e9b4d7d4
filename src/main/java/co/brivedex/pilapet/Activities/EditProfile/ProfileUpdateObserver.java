/*
 * Handles the profile-update reply for the presenter. It hides loading, then shows a
 * server-reported error, or saves the returned photo and username to session prefs and shows the
 * saved profile.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.ApiResult;

import io.reactivex.disposables.Disposable;

class ProfileUpdateObserver extends ObserverBase<ApiResult> {

    final EditProfilePresenter presenter;

    ProfileUpdateObserver(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ApiResult result) {
        presenter.view.hideLoading();
        // This is the server's own error flag inside a delivered reply; transport failures arrive
        // in onFailure instead.
        if (result.isError()) {
            presenter.view.showServerError(result.getMessage());
        } else {
            // A successful reply with no data only hides loading and shows nothing else.
            if (result.getData() != null) {
                SessionPrefs.setProfilePhotoAndUsername(result.getData().getProfile_photo(), result.getData().getUsername());
                presenter.view.showProfile(result.getData());
            }
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering the subscription with the presenter means its dispose also cancels a pending
        // update.
        presenter.disposables.add(disposable);
    }
}
