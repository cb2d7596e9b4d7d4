/*
 * Turns the profile response into a screen state. After hiding the loader, it shows a server
 * error, a blocked profile, or one of five states chosen from follow status and privacy. Network
 * failures go to showRequestError. The subscription is added to the presenter's disposables, so
 * clearSubscriptions cancels it.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.ProfileResponse;
import io.reactivex.disposables.Disposable;

class ProfileObserver extends ObserverBase<ProfileResponse> {
    final CustomerProfilePresenter presenter;

    ProfileObserver(CustomerProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ProfileResponse userResponse) {
        presenter.view.hideLoading();

        if (userResponse.hasError()) {
            presenter.view.showServerError(userResponse.getMessage());
        } else if (userResponse.getProfile() != null) {

            // A blocked profile skips the follow-status switch entirely and goes straight to
            // showBlockedUser.
            if (userResponse.getProfile().isBlocked())
                presenter.view.showBlockedUser(userResponse.getProfile());
            else
                switch (userResponse.getProfile().getFollowStatus()) {
                    // Status 0 splits on privacy, and only isPrivate() equal to 1 counts as
                    // private. For example, status 0 with isPrivate() returning 0, or any value
                    // but 1, shows the unfollowed public state.
                    case 0:
                        if (userResponse.getProfile().isPrivate() == 1)
                            presenter.view.showUnfollowedPrivateUser(userResponse.getProfile());
                        else
                            presenter.view.showUnfollowedPublicUser(userResponse.getProfile());
                        break;
                    case 1:
                        // Status 1 does not check privacy and always shows the requested state.
                        presenter.view.showRequestedUser(userResponse.getProfile());
                        break;
                    case 2:
                        // Status 2 uses the same privacy test. A status other than 0, 1 or 2
                        // matches no case, so nothing beyond the hidden loader is shown.
                        if (userResponse.getProfile().isPrivate() == 1)
                            presenter.view.showFollowedPrivateUser(userResponse.getProfile());
                        else
                            presenter.view.showFollowedPublicUser(userResponse.getProfile());
                        break;
                }
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showRequestError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registered with the presenter so clearSubscriptions also cancels a profile load that is
        // still in flight.
        presenter.disposables.add(d);
    }
}
