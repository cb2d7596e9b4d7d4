/*
 * Builds the OkHttp response cache from a NetworkModule and the Application. The Application is
 * read from its provider only when get runs, so nothing is created until the cache is first
 * requested. The provider is normally the component's caching Application provider.
 */
package co.brivedex.pilapet.api;

import android.app.Application;

import okhttp3.Cache;

public final class CacheFactory implements dagger.internal.Factory<Cache> {
    private final NetworkModule module;
    private final javax.inject.Provider<Application> applicationProvider;

    public CacheFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        return provideCache(module, applicationProvider);
    }

    public static CacheFactory create(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        return new CacheFactory(module, applicationProvider);
    }

    public static Cache provideCache(NetworkModule instance, javax.inject.Provider<Application> applicationProvider) {
        // The provider is asked on every call. Any caching comes from the wrapping provider in
        // DaggerAppComponent, not from this factory.
        return proxyProvideCache(instance, applicationProvider.get());
    }

    public static Cache proxyProvideCache(NetworkModule instance, Application application) {
        // A null cache from the module throws NullPointerException here instead of reaching the
        // HTTP client.
        return (Cache) dagger.internal.Preconditions.checkNotNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
