/*
 * Dagger MembersInjector for ChangePassword. injectMembers hands the instance to the application
 * component, while the static helpers assign each field directly, which needs those ChangePassword
 * fields to be package-visible.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ChangePasswordInjector implements MembersInjector<ChangePassword> {
  // delegates to the application component
  @Override
  public void injectMembers(ChangePassword instance) {
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(ChangePassword instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectApiService(ChangePassword instance, Retrofit apiService) {
    instance.apiService = apiService;
  }
}
