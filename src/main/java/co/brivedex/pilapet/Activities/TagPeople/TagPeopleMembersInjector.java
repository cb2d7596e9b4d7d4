/*
 * Dagger members injector for TagPeople. injectMembers delegates to the application component, and
 * each static helper assigns one package-private field: requestManager, apiService or retrofit.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class TagPeopleMembersInjector implements MembersInjector<TagPeople> {
  @Override
  public void injectMembers(TagPeople instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  /**
   * Direct field access requires this class to stay in the activity's package.
   */
  public static void injectRequestManager(TagPeople instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(TagPeople instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRetrofit(TagPeople instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
