/*
 * Fills the fragment's package-private dependency fields. injectMembers passes the whole instance
 * to the application component, while each static helper assigns a single field directly. Because
 * of that direct assignment, those fields cannot be private.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SearchUsernameFragmentInjector implements MembersInjector<SearchUsernameFragment> {
  @Override
  public void injectMembers(SearchUsernameFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectRetrofit(SearchUsernameFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectRequestManager(SearchUsernameFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Stores the given service as is; the fragment later passes it to its presenter.
   */
  public static void injectRepository(SearchUsernameFragment instance, ApiService repository) {
    instance.repository = repository;
  }
}
