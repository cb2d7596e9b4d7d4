package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

/**
 * Field setters for dependency injection. They write the fields directly, so those fields in
 * SinglePostFragment cannot be private.
 */
public final class SinglePostFragmentInjector implements b_2<SinglePostFragment> {
  public static void injectRepository(SinglePostFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRequestManager(SinglePostFragment instance,
      com.bumptech.glide.l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(SinglePostFragment instance, F apiService) {
    instance.apiService = apiService;
  }
}
