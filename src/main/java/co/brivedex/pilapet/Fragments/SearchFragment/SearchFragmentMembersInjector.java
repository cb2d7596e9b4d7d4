package co.brivedex.pilapet.Fragments.SearchFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * Fills the fragment's fields during the inject call in onCreate(), before the presenter and pager
 * adapter are built.
 */
public final class SearchFragmentMembersInjector implements dagger.MembersInjector<SearchFragment> {
  @Override
  public void injectMembers(SearchFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(SearchFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(SearchFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(SearchFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
