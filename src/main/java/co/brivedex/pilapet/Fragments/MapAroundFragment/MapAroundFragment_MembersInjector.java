/*
 * Injects dependencies into the map fragment. injectMembers hands the whole instance to the
 * application component, while the static helpers each assign one dependency directly to the
 * fragment's field, one helper per dependency.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import co.brivedex.pilapet.App;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

import co.brivedex.pilapet.api.ApiService;

public final class MapAroundFragment_MembersInjector implements MembersInjector<MapAroundFragment> {
  @Override
  public void injectMembers(MapAroundFragment instance) {
    // Relies on App.getInstance() returning the running application, whose component performs
    // every field assignment.
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectDataManager(MapAroundFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGlide(MapAroundFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(MapAroundFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
