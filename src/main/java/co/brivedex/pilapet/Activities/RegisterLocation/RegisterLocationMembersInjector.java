package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

/**
 * Static setters called during injection, each writing one field of the activity.
 */
public final class RegisterLocationMembersInjector implements b_2<RegisterLocation> {

    /**
     * Stores the ApiService argument in RegisterLocation's field named presenter.
     */
    public static void injectPresenter(RegisterLocation instance, ApiService presenter) {
        instance.presenter = presenter;
    }

    public static void injectRetrofit(RegisterLocation instance, F retrofit) {
        instance.retrofit = retrofit;
    }

}
