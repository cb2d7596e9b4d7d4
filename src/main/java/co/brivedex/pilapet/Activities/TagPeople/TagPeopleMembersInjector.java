package co.brivedex.pilapet.Activities.TagPeople;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import d.b_2;

import retrofit2.F;

/**
 * Assigns fields directly, so requestManager, apiService and retrofit must stay non-private in
 * TagPeople.
 */
public final class TagPeopleMembersInjector implements b_2<TagPeople> {
  public static void injectRequestManager(TagPeople instance, l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(TagPeople instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRetrofit(TagPeople instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
