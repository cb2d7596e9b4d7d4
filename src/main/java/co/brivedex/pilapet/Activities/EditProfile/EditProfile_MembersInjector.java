package co.brivedex.pilapet.Activities.EditProfile;

import d.b_2;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * Injection helpers that only assign the given instance to the matching EditProfile field, so
 * those fields cannot be private.
 */
public final class EditProfile_MembersInjector implements b_2<EditProfile> {

    public static void injectRepository(EditProfile editProfile, ApiService apiService) {
        editProfile.repository = apiService;

    }

    public static void injectGlide(EditProfile editProfile, l requestManager) {
        editProfile.glideRequests = requestManager;
    }

    public static void injectRetrofit(EditProfile editProfile, F retrofit) {
        editProfile.retrofit = retrofit;
    }
}
