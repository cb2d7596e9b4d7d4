/*
 * Dagger members injector for RegisterLocation: injectMembers hands the instance to the
 * application component for injection, and the two static helpers set the activity's presenter
 * field from an ApiService and its retrofit field from a Retrofit instance.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class RegisterLocationMembersInjector implements MembersInjector<RegisterLocation> {
    @Override
    public void injectMembers(RegisterLocation instance) {
        // Injection goes through App's singleton component rather than the static helpers below.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void injectApiService(RegisterLocation instance, ApiService presenter) {
        instance.presenter = presenter;
    }

    public static void injectRetrofit(RegisterLocation instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

}
