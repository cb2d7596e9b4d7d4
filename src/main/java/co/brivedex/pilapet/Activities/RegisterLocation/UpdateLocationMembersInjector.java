package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

public final class UpdateLocationMembersInjector implements b_2<UpdateLocation> {

    /**
     * Despite its name, this fills apiService, which onCreate hands to the new presenter.
     */
    public static void injectPresenter(UpdateLocation instance, ApiService presenter) {
        instance.apiService = presenter;
    }

    public static void injectRetrofit(UpdateLocation instance, F retrofit) {
        instance.retrofit = retrofit;
    }

}
