package co.brivedex.pilapet.Activities.VerifyPhone;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Static setters that assign VerifyPhone's package-visible fields during injection.
 */
public final class VerifyPhone_MembersInjector implements d.b_2<VerifyPhone>
{
  public static void injectAuthService(VerifyPhone instance, ApiService authService)
  {
    instance.authService = authService;
  }
  
  public static void injectRetrofit(VerifyPhone instance, F retrofit)
  {
    instance.retrofit = retrofit;
  }
}
