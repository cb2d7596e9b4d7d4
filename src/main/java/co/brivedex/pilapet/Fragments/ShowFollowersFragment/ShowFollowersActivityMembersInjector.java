/*
 * Dagger members injector for ShowFollowersActivity: injectMembers delegates to the application
 * component, while each static helper writes one dependency straight into the activity's
 * package-private field.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ShowFollowersActivityMembersInjector implements MembersInjector<ShowFollowersActivity> {
    @Override
    public void injectMembers(ShowFollowersActivity instance) {
        // Goes through the App singleton's component rather than through the activity's own
        // application reference.
        App.getInstance().getComponent().inject(instance);
    }


    public static void injectRepository(ShowFollowersActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlideManager(ShowFollowersActivity instance, RequestManager glideManager) {
        instance.glideManager = glideManager;
    }

    public static void injectRetrofit(ShowFollowersActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

}
