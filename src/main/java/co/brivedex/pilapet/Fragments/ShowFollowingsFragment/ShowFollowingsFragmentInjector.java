package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import dagger.MembersInjector;

import retrofit2.F;

/**
 * Static setters for the fragment's injected fields. The fields are package-private so that these
 * methods can assign them.
 */
public final class ShowFollowingsFragmentInjector implements MembersInjector<ShowFollowingsFragment> {
    public static void injectRepository(ShowFollowingsFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(ShowFollowingsFragment instance, l glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(ShowFollowingsFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }
}
