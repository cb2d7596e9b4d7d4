/*
 * Callbacks that EditProfileObserver uses to report the outcome of the request. EditProfileDialog
 * implements them.
 */
package co.brivedex.pilapet.Dialogs.editProfile;

import co.brivedex.pilapet.Models.EditProfileModel;

public interface EditProfileView {

    void onProfileUpdated(EditProfileModel model);

    void showMessage(String message);

    void showError(String message);
}
