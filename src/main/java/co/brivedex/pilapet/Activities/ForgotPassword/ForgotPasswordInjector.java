package co.brivedex.pilapet.Activities.ForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Writes injected values straight into package-visible fields, so those fields must not become
 * private.
 */
public final class ForgotPasswordInjector implements d.b_2<ForgotPassword> {

  public static void injectRepository(ForgotPassword instance, ApiService apiService) {
    instance.repository = apiService;
  }

  public static void injectRetrofit(ForgotPassword instance, F f) {
    instance.retrofit = f;
  }

}
