/*
 * Lists what the presenter and its observers can ask the profile screen to do. It covers a blocked
 * state, follow-state variants split by privacy, separate page-loading and action-progress
 * indicators, and distinct server, request, follow and action error outputs.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import co.brivedex.pilapet.Models.ProfileResponse.Profile;

public interface CustomerProfileView {
    void showBlockedUser(Profile user);
    void showLoading();
    void hideLoading();
    void showServerError(String errorMessage);
    void showRequestError(String errorMessage);
    void showFollowedPrivateUser(Profile user);
    void showUnfollowedPublicUser(Profile user);
    void showRequestedUser(Profile user);
    void showUnfollowedPrivateUser(Profile user);
    void showFollowedPublicUser(Profile user);
    void showFollowError(String errorMessage);
    void showActionError(String errorMessage);
    void hideActionProgress();
    void showActionProgress();
}
