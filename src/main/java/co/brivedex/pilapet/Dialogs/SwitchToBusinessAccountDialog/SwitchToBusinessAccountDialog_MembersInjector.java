/*
 * Supplies field injection for the dialog: injectMembers goes through the application component,
 * while the static helpers assign retrofit and repository directly.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class SwitchToBusinessAccountDialog_MembersInjector implements dagger.MembersInjector<SwitchToBusinessAccountDialog> {
    @Override
    public void injectMembers(SwitchToBusinessAccountDialog instance) {
        // Delegates to the same component inject call that onCreate makes through the Activity's
        // App.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }

    public static void injectRetrofit(SwitchToBusinessAccountDialog instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(SwitchToBusinessAccountDialog instance, ApiService repository) {
        instance.repository = repository;
    }
}
