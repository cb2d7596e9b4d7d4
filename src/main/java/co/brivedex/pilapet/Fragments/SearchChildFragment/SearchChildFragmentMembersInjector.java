package co.brivedex.pilapet.Fragments.SearchChildFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * Writes injected dependencies straight into the fragment's package-visible fields.
 */
public final class SearchChildFragmentMembersInjector implements d.b_2<SearchChildFragment> {

  public static void injectRepository(SearchChildFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(SearchChildFragment instance, l glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(SearchChildFragment instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
