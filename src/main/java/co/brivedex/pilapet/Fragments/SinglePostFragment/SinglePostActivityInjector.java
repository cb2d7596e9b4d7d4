/*
 * Fills SinglePostActivity's package-private injected fields. injectMembers hands the whole job to
 * the application component's inject method, while each static method assigns a single dependency.
 * onCreate relies on repository and requestManager being set before it builds the presenter and
 * adapter.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SinglePostActivityInjector implements MembersInjector<SinglePostActivity> {
  @Override
  public void injectMembers(SinglePostActivity instance) {
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(SinglePostActivity instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRequestManager(SinglePostActivity instance, com.bumptech.glide.RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(SinglePostActivity instance, Retrofit apiService) {
    instance.apiService = apiService;
  }
}
