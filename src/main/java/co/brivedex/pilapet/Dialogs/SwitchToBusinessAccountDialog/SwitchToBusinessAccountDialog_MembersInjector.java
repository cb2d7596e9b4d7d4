package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Static setters for the package-private retrofit and repository fields. Repository must be set
 * before SwitchPresenter is built.
 */
public final class SwitchToBusinessAccountDialog_MembersInjector implements d.b_2<SwitchToBusinessAccountDialog> {
    public static void injectRetrofit(SwitchToBusinessAccountDialog instance, F retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(SwitchToBusinessAccountDialog instance, ApiService repository) {
        instance.repository = repository;
    }
}
