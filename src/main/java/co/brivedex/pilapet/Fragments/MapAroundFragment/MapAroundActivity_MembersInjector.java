package co.brivedex.pilapet.Fragments.MapAroundFragment;

import com.bumptech.glide.RequestManager;

import d.b_2;

import retrofit2.Retrofit;

import co.brivedex.pilapet.api.ApiService;

/**
 * Fills MapAroundActivity's injected fields. The parameter and field names differ: dataManager
 * goes into apiService and glide into requestManager.
 */
public final class MapAroundActivity_MembersInjector implements b_2<MapAroundActivity> {
    public static void injectDataManager(MapAroundActivity instance, ApiService dataManager) {
        instance.apiService = dataManager;
    }

    public static void injectGlide(MapAroundActivity instance, RequestManager glide) {
        instance.requestManager = glide;
    }

    public static void injectRetrofit(MapAroundActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
