/*
 * Handles the current-user reply for MyProfilePresenter on the main thread. Progress is hidden
 * first on every path. An error reply shows its message. A good reply with a profile has its photo
 * and username saved to SessionPrefs before the profile is shown, and one with no profile changes
 * nothing more. Its subscription joins the presenter's disposables, so the presenter can cancel
 * it.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.EditProfileResponse;

import io.reactivex.disposables.Disposable;

class ProfileObserver extends ObserverBase<EditProfileResponse> {
  final MyProfilePresenter presenter;

  ProfileObserver(MyProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EditProfileResponse response) {
    presenter.view.hideProgress();
    if (response.hasError()) {
      presenter.view.showMessage(response.getMessage());
    } else {
      if (response.getProfile() != null) {
        SessionPrefs.setProfilePhotoAndUsername(response.getProfile().getProfile_photo(),
            response.getProfile().getUsername());
        presenter.view.showProfile(response.getProfile());
      }
    }
  }

  @Override
  protected void onFailure(Throwable error) {
    presenter.view.hideProgress();
    presenter.view.showError(error.getMessage());
  }

  @Override
  public void onSubscribe(Disposable d) {
    presenter.disposables.add(d);
  }
}
