/*
 * Dagger members injector for PromotePostDialog. injectMembers hands the instance to the
 * application component, and the static setters write the package-private fields from the same
 * package.
 */
package co.brivedex.pilapet.Dialogs.promotePost;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class PromotePostDialogInjector implements MembersInjector<PromotePostDialog> {
    @Override
    public void injectMembers(PromotePostDialog instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }

    public static void injectDataManager(PromotePostDialog dialog, ApiService dataManager) {
        dialog.dataManager = dataManager;
    }

    public static void injectRetrofit(PromotePostDialog dialog, Retrofit retrofit) {
        dialog.retrofit = retrofit;
    }


}
