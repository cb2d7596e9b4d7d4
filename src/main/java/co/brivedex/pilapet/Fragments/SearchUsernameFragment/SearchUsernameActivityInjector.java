/*
 * Fills the activity's package-private dependency fields. injectMembers passes the whole instance
 * to the application component, while each static helper assigns one field directly. That direct
 * assignment from another class is why those fields cannot be private.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SearchUsernameActivityInjector implements MembersInjector<SearchUsernameActivity> {
  @Override
  public void injectMembers(SearchUsernameActivity instance) {
    App.getInstance().getComponent().inject(instance);
  }

  /**
   * Stores whatever is passed, without checking it.
   */
  public static void injectRetrofit(SearchUsernameActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectRequestManager(SearchUsernameActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRepository(SearchUsernameActivity instance, ApiService repository) {
    instance.repository = repository;
  }
}
