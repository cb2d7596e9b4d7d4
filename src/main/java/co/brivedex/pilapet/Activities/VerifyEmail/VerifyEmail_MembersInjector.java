/*
 * Fills VerifyEmail's dependencies. injectMembers delegates to the application's component, and
 * the static helpers assign apiService or retrofit straight into the activity's package-visible
 * fields.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class VerifyEmail_MembersInjector implements MembersInjector<VerifyEmail> {
    @Override
    public void injectMembers(VerifyEmail instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }



    public static void injectApiService(VerifyEmail instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRetrofit(VerifyEmail instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
