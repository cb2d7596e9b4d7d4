package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * Each static setter writes one dependency straight into an activity field, so those fields must
 * stay reachable from this package.
 */
public final class MyProfileActivity_MembersInjector implements d.b_2<MyProfileActivity> {
    public static void injectRepository(MyProfileActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(MyProfileActivity instance, l glide) {
        instance.requestManager = glide;
    }

    public static void injectRetrofit(MyProfileActivity instance, F retrofit) {
        instance.retrofit = retrofit;
    }
}
