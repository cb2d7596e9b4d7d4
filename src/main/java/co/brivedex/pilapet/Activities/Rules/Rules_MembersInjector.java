/*
 * Dagger members injector that fills the package-private repository and retrofit fields of Rules
 * from its two providers. Rules.onCreate reads the repository to build its presenter.
 */
package co.brivedex.pilapet.Activities.Rules;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Rules_MembersInjector implements MembersInjector<Rules> {
    private final Provider<ApiService> repositoryProvider;
    private final Provider<Retrofit> retrofitProvider;

    public Rules_MembersInjector(Provider<ApiService> repositoryProvider, Provider<Retrofit> retrofitProvider) {
        this.repositoryProvider = repositoryProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(Rules instance) {
        // Each call asks the providers again, so whether instances are shared depends on how the
        // providers are scoped.
        injectRepository(instance, repositoryProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * The static setters let injection happen without an injector instance and assign the field
     * directly.
     */
    public static void injectRetrofit(Rules instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(Rules instance, ApiService repository) {
        instance.repository = repository;
    }
}
