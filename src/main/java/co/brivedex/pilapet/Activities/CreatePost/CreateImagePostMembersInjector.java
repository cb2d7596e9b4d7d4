/*
 * Supplies dependencies to CreateImagePost. injectMembers hands the whole instance to the
 * application component. The static helpers each assign one field directly: the API service, the
 * Glide request manager or the Retrofit instance.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import dagger.MembersInjector;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class CreateImagePostMembersInjector implements MembersInjector<CreateImagePost> {
  @Override
  public void injectMembers(CreateImagePost instance) {
    // Depends on App.getInstance() returning the app and its component at the moment of injection.
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(CreateImagePost instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGlide(CreateImagePost instance, com.bumptech.glide.RequestManager glide) {
    instance.requestManager = glide;
  }

  public static void injectRetrofit(CreateImagePost instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
