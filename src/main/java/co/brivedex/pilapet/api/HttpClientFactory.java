/*
 * Supplies the OkHttp client by pulling the cache and shared preferences from their providers and
 * passing both to NetworkModule.provideOkHttpClient. Both providers are read on every get call. In
 * DaggerAppComponent they are caching providers, so the client uses the same cache and preferences
 * objects as the rest of the graph.
 */
package co.brivedex.pilapet.api;

import android.content.SharedPreferences;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
    private final NetworkModule module;
    private final javax.inject.Provider<Cache> cacheProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public HttpClientFactory(NetworkModule module, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, cacheProvider, preferencesProvider);
    }

    public static HttpClientFactory create(NetworkModule module, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new HttpClientFactory(module, cacheProvider, preferencesProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        // The cache is requested before the preferences. With caching providers, this order only
        // affects which object is built first on the first call.
        return proxyProvideOkHttpClient(instance, cacheProvider.get(), preferencesProvider.get());
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache, SharedPreferences preferences) {
        // A null client from the module throws NullPointerException with this message instead of
        // reaching RetrofitFactory.
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient(cache, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
