package co.brivedex.pilapet.api;

import android.content.SharedPreferences;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient. It needs both the Cache and the SharedPreferences providers, which
 * must be set up before this factory.
 */
public final class HttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
    private final NetworkModule module;
    private final e.a.a_2<Cache> cacheProvider;
    private final e.a.a_2<SharedPreferences> preferencesProvider;

    public HttpClientFactory(NetworkModule module, e.a.a_2<Cache> cacheProvider, e.a.a_2<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, cacheProvider, preferencesProvider);
    }

    public static HttpClientFactory create(NetworkModule module, e.a.a_2<Cache> cacheProvider, e.a.a_2<SharedPreferences> preferencesProvider) {
        return new HttpClientFactory(module, cacheProvider, preferencesProvider);
    }

    /**
     * Both dependencies are resolved at call time. An unset provider shows up here as a
     * NullPointerException, not at construction.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule instance, e.a.a_2<Cache> cacheProvider, e.a.a_2<SharedPreferences> preferencesProvider) {
        return proxyProvideOkHttpClient(instance, cacheProvider.get(), preferencesProvider.get());
    }

    /**
     * The preferences passed here are the same ones the interceptor reads the token from on each
     * request.
     */
    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache, SharedPreferences preferences) {
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient(cache, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
