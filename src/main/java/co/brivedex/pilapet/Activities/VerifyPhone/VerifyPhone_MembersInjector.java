/*
 * Dagger members injector for VerifyPhone: injectMembers hands the instance to the App component,
 * while the static helpers assign the authService and retrofit fields directly, so those fields
 * cannot be private.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class VerifyPhone_MembersInjector implements dagger.MembersInjector<VerifyPhone>
{
  @Override
  public void injectMembers(VerifyPhone instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  public static void injectAuthService(VerifyPhone instance, ApiService authService)
  {
    instance.authService = authService;
  }
  
  public static void injectRetrofit(VerifyPhone instance, Retrofit retrofit)
  {
    instance.retrofit = retrofit;
  }
}
