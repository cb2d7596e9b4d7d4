package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import dagger.MembersInjector;

import retrofit2.F;

/**
 * Static setters used by the dependency component. The target fields therefore cannot be private.
 */
public final class ShowFollowersFragmentMembersInjector implements MembersInjector<ShowFollowersFragment> {

    public static void injectRepository(ShowFollowersFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlideManager(ShowFollowersFragment instance, l glideManager) {
        instance.glideManager = glideManager;
    }

    public static void injectRetrofit(ShowFollowersFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

}
