/*
 * Fills a LoginFragment's repository and retrofit fields. The constructor keeps an ApiService
 * provider and a single Retrofit instance; injectMembers asks the provider for a service on each
 * call but reuses the same Retrofit, and the static inject methods write the package-visible
 * fields directly.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(LoginFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectRetrofit(instance, retrofit);
  }

  private Provider<ApiService> repositoryProvider;

  public LoginFragment_MembersInjector(
      Provider<ApiService> repositoryProvider,
      Retrofit retrofit) {
    this.repositoryProvider = repositoryProvider;
    this.retrofit = retrofit;
  }

  public static void injectRepository(LoginFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  private Retrofit retrofit;

  public static void injectRetrofit(LoginFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
