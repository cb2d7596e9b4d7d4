/*
 * Callbacks the presenter and its observer use to drive the location screen's loading state,
 * messages and completion.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.Models.EditProfileModel;

public interface UpdateLocationView {
    void showMessage(String mess);
    void hideLoading();
    void showLoading();
    void onLocationUpdated(EditProfileModel data);
    void onError(String message);

}
