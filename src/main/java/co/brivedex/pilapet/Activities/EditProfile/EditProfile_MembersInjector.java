/*
 * Fills an EditProfile's dependencies. injectMembers delegates to the application component, and
 * each static helper assigns one field: the API service, the Glide request manager or Retrofit.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import dagger.MembersInjector;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class EditProfile_MembersInjector implements MembersInjector<EditProfile> {
    @Override
    public void injectMembers(EditProfile instance) {
        // The App instance and its component must already exist when an EditProfile is injected.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void injectRepository(EditProfile editProfile, ApiService apiService) {
        editProfile.repository = apiService;

    }

    public static void injectGlide(EditProfile editProfile, RequestManager requestManager) {
        editProfile.glideRequests = requestManager;
    }

    public static void injectRetrofit(EditProfile editProfile, Retrofit retrofit) {
        editProfile.retrofit = retrofit;
    }
}
