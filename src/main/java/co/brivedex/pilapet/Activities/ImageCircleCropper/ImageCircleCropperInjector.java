/*
 * Supplies the API service and Retrofit to ImageCircleCropper, either via the app component or by
 * assigning its package-visible fields directly.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class ImageCircleCropperInjector implements dagger.MembersInjector<ImageCircleCropper> {
  @Override
  public void injectMembers(ImageCircleCropper instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }


  public static void injectRetrofit(ImageCircleCropper instance, Retrofit f) {
    instance.retrofit = f;
  }

  public static void injectRepository(ImageCircleCropper instance, ApiService apiService) {
    instance.repository = apiService;
  }

}
