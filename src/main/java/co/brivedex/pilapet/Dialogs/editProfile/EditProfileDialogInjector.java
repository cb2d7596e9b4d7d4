/*
 * Injects the members of EditProfileDialog. injectMembers hands the dialog to the application
 * component. The static helpers write the dataManager and apiService fields directly, so those
 * fields must stay package-private.
 */
package co.brivedex.pilapet.Dialogs.editProfile;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class EditProfileDialogInjector implements dagger.MembersInjector<EditProfileDialog> {
    @Override
    public void injectMembers(EditProfileDialog instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void injectDataManager(EditProfileDialog instance, ApiService dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectApiService(EditProfileDialog instance, Retrofit apiService) {
        instance.apiService = apiService;
    }
}
