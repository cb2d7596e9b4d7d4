/*
 * Fills a HomeFragment's service, image-loader and Retrofit fields. The static setters each write
 * one field directly, while injectMembers passes the whole instance to the App component.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    public static void injectRepository(HomeFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectGlide(HomeFragment instance, com.bumptech.glide.RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(HomeFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Depends on the App singleton already existing when it is called.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
