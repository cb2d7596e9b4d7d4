package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import d.b_2;

import retrofit2.F;

/**
 * Writes injected values straight into the fragment's package-private fields. This is why those
 * fields cannot be private.
 */
public final class SearchUsernameFragmentInjector implements b_2<SearchUsernameFragment> {
  public static void injectRetrofit(SearchUsernameFragment instance, F retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectRequestManager(SearchUsernameFragment instance, l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRepository(SearchUsernameFragment instance, ApiService repository) {
    instance.repository = repository;
  }
}
