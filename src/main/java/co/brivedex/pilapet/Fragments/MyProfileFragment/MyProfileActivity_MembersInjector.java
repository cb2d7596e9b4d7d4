/*
 * Supplies field injection for the profile activity. injectMembers hands the whole instance to the
 * application's component, and each static helper assigns one field directly. The helper named
 * injectGlide stores its RequestManager in the field requestManager.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class MyProfileActivity_MembersInjector implements dagger.MembersInjector<MyProfileActivity> {
    @Override
    public void injectMembers(MyProfileActivity instance) {
        App.getInstance().getComponent().inject(instance);
    }

    public static void injectRepository(MyProfileActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(MyProfileActivity instance, RequestManager glide) {
        instance.requestManager = glide;
    }

    public static void injectRetrofit(MyProfileActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
