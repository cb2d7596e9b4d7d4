/*
 * Dagger members injector for DeletePostDialog. injectMembers delegates to the application
 * component, while the static methods set the package-private dataManager and retrofit fields
 * directly from within the same package.
 */
package co.brivedex.pilapet.Dialogs.deletePost;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class DeletePostDialogInjector implements MembersInjector<DeletePostDialog> {
    @Override
    public void injectMembers(DeletePostDialog instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }

    public static void injectDataManager(DeletePostDialog dialog, ApiService dataManager) {
        dialog.dataManager = dataManager;
    }

    public static void injectRetrofit(DeletePostDialog dialog, Retrofit retrofit) {
        dialog.retrofit = retrofit;
    }


}
