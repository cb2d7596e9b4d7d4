/*
 * Callbacks that the profile presenter and its observer use to drive the screen: progress, profile
 * data, messages and errors.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.Models.EditProfileModel;

public interface MyProfileView {
    void hideProgress();

    void showProfile(EditProfileModel model);

    void showMessage(String message);

    void showProgress();

    void showError(String error);

    void openPetTypes();
}
