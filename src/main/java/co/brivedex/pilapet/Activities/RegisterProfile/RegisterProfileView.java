/*
 * Callbacks that RegisterPresenter's subscribers use to update the pet-profile screen: progress
 * and form state, error messages, the loaded pet types, and moving on to the picture picker.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import co.brivedex.pilapet.Models.PetTypeModel;

import java.util.List;

public interface RegisterProfileView {
    void enableForm();

    void showMessage(String message);

    void showGenericError(String error);

    void disableForm();

    void openPicturePicker();

    void showRegisterError(String message);

    void showPetTypesError(String message);

    void hideFirstProgress();

    void showPetTypes(List<PetTypeModel> petTypes);

    void showFirstProgress();
}
