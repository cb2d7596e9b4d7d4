package co.brivedex.pilapet.Fragments.SearchFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * Fills the fragment's fields during the inject call in c(), before the presenter and pager
 * adapter are built.
 */
public final class SearchFragmentMembersInjector implements d.b_2<SearchFragment> {
  public static void injectRepository(SearchFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(SearchFragment instance, l glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(SearchFragment instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
