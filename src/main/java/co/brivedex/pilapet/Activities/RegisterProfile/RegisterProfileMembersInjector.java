/*
 * Dagger MembersInjector for RegisterProfile. injectMembers hands the instance to the
 * application's component, and the two static helpers set the api and retrofit fields directly.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class RegisterProfileMembersInjector implements MembersInjector<RegisterProfile> {
    @Override
    public void injectMembers(RegisterProfile instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void injectApiService(RegisterProfile instance, ApiService api) {
        instance.api = api;
    }

    public static void injectRetrofit(RegisterProfile instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
