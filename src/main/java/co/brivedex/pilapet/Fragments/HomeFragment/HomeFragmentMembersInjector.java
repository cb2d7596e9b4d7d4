package co.brivedex.pilapet.Fragments.HomeFragment;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

/**
 * Writes the passed values into HomeFragment's apiService, glide and retrofit fields, so those
 * fields cannot be private.
 */
public final class HomeFragmentMembersInjector implements b_2<HomeFragment> {
    public static void injectRepository(HomeFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectGlide(HomeFragment instance, com.bumptech.glide.l glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(HomeFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

}
