/*
 * Supplies field injection for the profile fragment. injectMembers hands the whole instance to the
 * application's component, and each static helper sets one field. The ApiService goes into
 * profileRepository and the Retrofit instance into the field named apiService.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class MyProfileFragment_MembersInjector implements dagger.MembersInjector<MyProfileFragment> {
    @Override
    public void injectMembers(MyProfileFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }

    public static void injectRepository(MyProfileFragment instance, ApiService repository) {
        instance.profileRepository = repository;
    }

    public static void injectGlide(MyProfileFragment instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(MyProfileFragment instance, Retrofit retrofit) {
        instance.apiService = retrofit;
    }
}
