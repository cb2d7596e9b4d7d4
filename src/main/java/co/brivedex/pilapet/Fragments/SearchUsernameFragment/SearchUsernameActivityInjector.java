package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import d.b_2;

import retrofit2.F;

/**
 * Writes injected values straight into the activity's package-private fields. This is why those
 * fields cannot be private.
 */
public final class SearchUsernameActivityInjector implements b_2<SearchUsernameActivity> {
  public static void injectRetrofit(SearchUsernameActivity instance, F retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectRequestManager(SearchUsernameActivity instance, l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRepository(SearchUsernameActivity instance, ApiService repository) {
    instance.repository = repository;
  }
}
