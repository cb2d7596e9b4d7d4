/*
 * Dagger members injector for ShowFollowingsActivity. injectMembers defers to the application
 * component's inject, and each static helper writes one package-private field directly.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ShowFollowingsActivityInjector implements MembersInjector<ShowFollowingsActivity> {
    @Override
    public void injectMembers(ShowFollowingsActivity instance) {
        App.getInstance().getComponent().inject(instance);
    }

    /**
     * A plain assignment, so a repository set after onCreate has built the presenter does not
     * reach it; the presenter keeps its own reference.
     */
    public static void injectRepository(ShowFollowingsActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(ShowFollowingsActivity instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(ShowFollowingsActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
