package co.brivedex.pilapet.Dialogs.editProfile;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Writes straight into package-private fields, so those fields in EditProfileDialog must not
 * become private.
 */
public final class EditProfileDialogInjector implements d.b_2<EditProfileDialog> {

    public static void injectDataManager(EditProfileDialog instance, ApiService dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectApiService(EditProfileDialog instance, F apiService) {
        instance.apiService = apiService;
    }
}
