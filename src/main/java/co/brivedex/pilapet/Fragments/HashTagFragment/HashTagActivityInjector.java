/*
 * Sets the dependency fields of a hashtag activity. Each static helper assigns one field directly,
 * while injectMembers hands the whole instance to the application-wide component.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

/**
 * Field injection helpers for {@link HashTagActivity}.
 */
public final class HashTagActivityInjector implements dagger.MembersInjector<HashTagActivity> {

    public static void injectApiService(HashTagActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRetrofit(HashTagActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectGlide(HashTagActivity instance, com.bumptech.glide.RequestManager glide) {
        instance.glide = glide;
    }

    @Override
    public void injectMembers(HashTagActivity instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
