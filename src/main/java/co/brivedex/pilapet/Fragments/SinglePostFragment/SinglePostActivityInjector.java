package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

/**
 * Field setters for dependency injection. They write the fields directly, so those fields in
 * SinglePostActivity cannot be private.
 */
public final class SinglePostActivityInjector implements b_2<SinglePostActivity> {
  public static void injectRepository(SinglePostActivity instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRequestManager(SinglePostActivity instance, com.bumptech.glide.l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(SinglePostActivity instance, F apiService) {
    instance.apiService = apiService;
  }
}
