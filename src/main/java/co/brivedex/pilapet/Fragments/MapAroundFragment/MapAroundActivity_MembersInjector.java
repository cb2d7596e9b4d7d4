/*
 * Dagger members injector for MapAroundActivity: injectMembers hands the whole instance to the
 * application component, while each static helper assigns one dependency (the API service, the
 * Glide request manager or the Retrofit instance) to its field.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import co.brivedex.pilapet.App;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

import co.brivedex.pilapet.api.ApiService;

public final class MapAroundActivity_MembersInjector implements MembersInjector<MapAroundActivity> {
    @Override
    public void injectMembers(MapAroundActivity instance) {
        App.getInstance().getComponent().inject(instance);
    }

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
