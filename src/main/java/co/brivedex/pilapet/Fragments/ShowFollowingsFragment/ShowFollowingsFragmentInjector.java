/*
 * Dagger members injector for ShowFollowingsFragment. injectMembers defers to the application
 * component's inject, and each static helper writes one package-private field directly.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ShowFollowingsFragmentInjector implements MembersInjector<ShowFollowingsFragment> {
    @Override
    public void injectMembers(ShowFollowingsFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }

    /**
     * A plain assignment, so a repository set after onViewCreated has built the presenter does not
     * reach that presenter; it keeps its own reference.
     */
    public static void injectRepository(ShowFollowingsFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(ShowFollowingsFragment instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(ShowFollowingsFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
