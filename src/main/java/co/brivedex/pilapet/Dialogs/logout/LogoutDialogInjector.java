/*
 * Dagger members injector for LogoutDialog. injectMembers forwards to the application component,
 * and the static methods assign the package-private fields directly.
 */
package co.brivedex.pilapet.Dialogs.logout;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class LogoutDialogInjector implements MembersInjector<LogoutDialog> {
    @Override
    public void injectMembers(LogoutDialog instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }

    public static void injectDataManager(LogoutDialog dialog, ApiService dataManager) {
        dialog.dataManager = dataManager;
    }

    public static void injectRetrofit(LogoutDialog dialog, Retrofit retrofit) {
        dialog.retrofit = retrofit;
    }


}
