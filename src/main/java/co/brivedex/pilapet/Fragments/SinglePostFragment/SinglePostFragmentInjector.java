/*
 * Fills SinglePostFragment's package-private injected fields. injectMembers hands the whole job to
 * the application component's inject method, while each static method assigns a single dependency.
 * onCreate relies on repository and requestManager being set before it builds the presenter and
 * adapter.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SinglePostFragmentInjector implements MembersInjector<SinglePostFragment> {
  @Override
  public void injectMembers(SinglePostFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(SinglePostFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRequestManager(SinglePostFragment instance,
      com.bumptech.glide.RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(SinglePostFragment instance, Retrofit apiService) {
    instance.apiService = apiService;
  }
}
