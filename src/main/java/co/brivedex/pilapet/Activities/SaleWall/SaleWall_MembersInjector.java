/*
 * Dagger members injector that fills the package-private repository and retrofit fields of
 * SaleWall from its two providers. SaleWall.onCreate reads the repository to build its presenter.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SaleWall_MembersInjector implements MembersInjector<SaleWall> {
    private final Provider<ApiService> repositoryProvider;
    private final Provider<Retrofit> retrofitProvider;

    public SaleWall_MembersInjector(Provider<ApiService> repositoryProvider, Provider<Retrofit> retrofitProvider) {
        this.repositoryProvider = repositoryProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(SaleWall instance) {
        // Each call asks the providers again, so whether instances are shared depends on how the
        // providers are scoped.
        injectRepository(instance, repositoryProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * The static setters assign the field directly, so they can inject without an injector
     * instance.
     */
    public static void injectRetrofit(SaleWall instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(SaleWall instance, ApiService repository) {
        instance.repository = repository;
    }
}
