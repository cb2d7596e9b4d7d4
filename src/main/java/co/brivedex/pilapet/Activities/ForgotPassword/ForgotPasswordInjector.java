/*
 * Injects the API service and Retrofit into ForgotPassword, either through the app component or by
 * direct assignment of its package-visible fields.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class ForgotPasswordInjector implements dagger.MembersInjector<ForgotPassword> {
  @Override
  public void injectMembers(ForgotPassword instance) {
    // Delegates to the app-wide component.
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }


  public static void injectRepository(ForgotPassword instance, ApiService apiService) {
    instance.repository = apiService;
  }

  public static void injectRetrofit(ForgotPassword instance, Retrofit f) {
    instance.retrofit = f;
  }

}
