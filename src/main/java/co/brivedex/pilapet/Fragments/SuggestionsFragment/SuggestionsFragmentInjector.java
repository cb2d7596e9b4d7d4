/*
 * Places dependencies into the package-private fields of SuggestionsFragment. injectMembers hands
 * the whole instance to the app component, while each static method assigns one field.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class SuggestionsFragmentInjector implements dagger.MembersInjector<SuggestionsFragment> {
  @Override
  public void injectMembers(SuggestionsFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }

  /**
   * Named injectRepository, but it sets dataManager, which the fragment passes to its presenter.
   */
  public static void injectRepository(SuggestionsFragment instance,
      ApiService apiService) {
    instance.dataManager = apiService;
  }

  public static void injectRequestManager(SuggestionsFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRetrofit(SuggestionsFragment instance,
      Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
