/*
 * Supplies ApiService instances to Dagger. get asks the Retrofit provider for an instance on each
 * call, passes it to ApiServiceModule.createService and rejects a null result.
 */
package co.brivedex.pilapet.api;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final ApiServiceModule dependencyProvider;
    private final Provider<Retrofit> provider;

    public ApiServiceFactory(ApiServiceModule dependencyProvider, Provider<Retrofit> provider) {
        this.dependencyProvider = dependencyProvider;
        this.provider = provider;
    }

    @Override
    public ApiService get() {
        return provideInstance(dependencyProvider, provider);
    }

    public static ApiServiceFactory create(ApiServiceModule dependencyProvider, Provider<Retrofit> provider) {
        return new ApiServiceFactory(dependencyProvider, provider);
    }

    public static ApiService provideInstance(ApiServiceModule dependencyProvider, Provider<Retrofit> provider) {
        return proxyCreateService(dependencyProvider, provider.get());
    }

    /**
     * Proxies {@link ApiServiceModule#createService(Retrofit)}.
     */
    public static ApiService proxyCreateService(ApiServiceModule instance, Retrofit retrofit) {
        ApiService service = instance.createService(retrofit);
        // A @Provides method without @Nullable must not return null, so a null service throws a
        // NullPointerException with this message instead of being injected.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
