package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Assigns fields directly, so apiService and retrofit must stay non-private in
 * SubmitForgotPassword.
 */
public final class SubmitForgotPasswordMembersInjector implements d.b_2<SubmitForgotPassword> {
  public static void injectApiService(SubmitForgotPassword instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRetrofit(SubmitForgotPassword instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
