package co.brivedex.pilapet.Activities.ImageCircleCropper;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Writes injected values straight into package-visible fields.
 */
public final class ImageCircleCropperInjector implements d.b_2<ImageCircleCropper> {

  public static void injectRetrofit(ImageCircleCropper instance, F f) {
    instance.retrofit = f;
  }

  public static void injectRepository(ImageCircleCropper instance, ApiService apiService) {
    instance.repository = apiService;
  }

}
