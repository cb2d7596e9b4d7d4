/*
 * Dagger member injector for EditPostActivity. The static methods write the ApiService,
 * RequestManager and Retrofit straight into the activity's package-private fields. injectMembers
 * instead asks the application component to inject the whole instance.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class EditPostActivityMembersInjector implements dagger.MembersInjector<EditPostActivity> {
  public static void injectPostRepository(EditPostActivity instance, ApiService postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectGlide(EditPostActivity instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(EditPostActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  @Override
  public void injectMembers(EditPostActivity instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }
}
