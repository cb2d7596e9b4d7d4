package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import dagger.MembersInjector;

import retrofit2.F;

/**
 * Static setters for the activity's injected fields. The fields are package-private so that these
 * methods can assign them.
 */
public final class ShowFollowingsActivityInjector implements MembersInjector<ShowFollowingsActivity> {
    public static void injectRepository(ShowFollowingsActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(ShowFollowingsActivity instance, l glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(ShowFollowingsActivity instance, F retrofit) {
        instance.retrofit = retrofit;
    }
}
