/*
 * Callbacks that the presenter and its observer use to drive the dialog's loading state and to
 * report success and errors.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import co.brivedex.pilapet.Models.EditProfileModel;

public interface SwitchToBusinessAccountView {
    void hideLoading();

    void onSwitchSuccess(EditProfileModel accounts);

    void showMessage(String message);

    void showLoading();

    void showError(String message);
}
