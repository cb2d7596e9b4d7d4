/*
 * Dagger members injector for ShowFollowersFragment: injectMembers delegates to the application
 * component, while each static helper writes one dependency straight into the fragment's
 * package-private field.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ShowFollowersFragmentMembersInjector implements MembersInjector<ShowFollowersFragment> {
    @Override
    public void injectMembers(ShowFollowersFragment instance) {
        // Goes through the App singleton rather than the fragment's host activity, so it does not
        // need the fragment to be attached.
        App.getInstance().getComponent().inject(instance);
    }


    public static void injectRepository(ShowFollowersFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlideManager(ShowFollowersFragment instance, RequestManager glideManager) {
        instance.glideManager = glideManager;
    }

    public static void injectRetrofit(ShowFollowersFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

}
