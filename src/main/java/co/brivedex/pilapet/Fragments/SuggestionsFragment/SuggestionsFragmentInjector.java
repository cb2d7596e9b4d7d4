package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

public final class SuggestionsFragmentInjector implements d.b_2<SuggestionsFragment> {
  /**
   * These setters write the fields directly, so dataManager, requestManager and retrofit must stay
   * visible within the package.
   */
  public static void injectRepository(SuggestionsFragment instance,
      ApiService apiService) {
    instance.dataManager = apiService;
  }

  public static void injectRequestManager(SuggestionsFragment instance,
      l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRetrofit(SuggestionsFragment instance,
      F retrofit) {
    instance.retrofit = retrofit;
  }
}
