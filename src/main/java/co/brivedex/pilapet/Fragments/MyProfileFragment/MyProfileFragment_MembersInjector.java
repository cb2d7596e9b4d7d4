package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * The names differ: the retrofit argument lands in apiService and the repository in
 * profileRepository.
 */
public final class MyProfileFragment_MembersInjector implements d.b_2<MyProfileFragment> {
    public static void injectRepository(MyProfileFragment instance, ApiService repository) {
        instance.profileRepository = repository;
    }

    public static void injectGlide(MyProfileFragment instance, l glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(MyProfileFragment instance, F retrofit) {
        instance.apiService = retrofit;
    }
}
