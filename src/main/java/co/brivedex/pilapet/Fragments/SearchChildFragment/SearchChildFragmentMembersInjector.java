/*
 * Supplies the fragment's dependencies: injectMembers delegates to the application's component,
 * and the static methods write each value directly into the fragment's fields.
 */
package co.brivedex.pilapet.Fragments.SearchChildFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class SearchChildFragmentMembersInjector implements dagger.MembersInjector<SearchChildFragment> {
  @Override
  public void injectMembers(SearchChildFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }


  /**
   * These assignments compile only because the fragment's fields are not private.
   */
  public static void injectRepository(SearchChildFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(SearchChildFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(SearchChildFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
