/*
 * Dagger members injector for UpdateLocation: injectMembers hands the instance to the application
 * component, and the static helpers set its apiService and retrofit fields directly, the
 * ApiService arriving in a parameter named presenter.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class UpdateLocationMembersInjector implements MembersInjector<UpdateLocation> {
    @Override
    public void injectMembers(UpdateLocation instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void injectApiService(UpdateLocation instance, ApiService presenter) {
        instance.apiService = presenter;
    }

    public static void injectRetrofit(UpdateLocation instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

}
