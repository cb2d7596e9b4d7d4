/*
 * Dagger members injector for SubmitForgotPassword. injectMembers delegates to the application
 * component, and the static helpers assign the activity's package-private apiService and retrofit
 * fields.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class SubmitForgotPasswordMembersInjector implements dagger.MembersInjector<SubmitForgotPassword> {
  @Override
  public void injectMembers(SubmitForgotPassword instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  public static void injectApiService(SubmitForgotPassword instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRetrofit(SubmitForgotPassword instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
