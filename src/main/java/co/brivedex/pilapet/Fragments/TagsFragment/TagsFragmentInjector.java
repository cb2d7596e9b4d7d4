/*
 * Places dependencies into the package-private fields of TagsFragment. injectMembers hands the
 * whole instance to the app component, while each static method assigns one field.
 */
package co.brivedex.pilapet.Fragments.TagsFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class TagsFragmentInjector implements MembersInjector<TagsFragment> {
  @Override
  public void injectMembers(TagsFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }

  /**
   * Named injectRepository, but it sets dataManager, which the fragment passes to TagsPresenter.
   */
  public static void injectRepository(TagsFragment instance,
      ApiService apiService) {
    instance.dataManager = apiService;
  }

  public static void injectRequestManager(TagsFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRetrofit(TagsFragment instance,
      Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
