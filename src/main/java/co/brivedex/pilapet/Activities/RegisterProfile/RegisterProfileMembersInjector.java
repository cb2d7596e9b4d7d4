package co.brivedex.pilapet.Activities.RegisterProfile;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.F;

/**
 * Sets the injected fields directly, so api and retrofit must not become private.
 */
public final class RegisterProfileMembersInjector implements MembersInjector<RegisterProfile> {

    public static void injectApi(RegisterProfile instance, ApiService api) {
        instance.api = api;
    }

    public static void injectRetrofit(RegisterProfile instance, F retrofit) {
        instance.retrofit = retrofit;
    }
}
