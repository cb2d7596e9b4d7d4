/*
 * Supplies the Retrofit instance by pulling Gson and the OkHttp client from their providers and
 * passing both to NetworkModule.provideRetrofit. Asking for Retrofit therefore also builds the
 * client, and through it the cache and preferences, when they do not exist yet.
 */
package co.brivedex.pilapet.api;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final NetworkModule module;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<OkHttpClient> clientProvider;

    public RetrofitFactory(NetworkModule module, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, gsonProvider, clientProvider);
    }

    public static RetrofitFactory create(NetworkModule module, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<OkHttpClient> clientProvider) {
        return new RetrofitFactory(module, gsonProvider, clientProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule instance, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<OkHttpClient> clientProvider) {
        // Gson is obtained before the client. Both come from the providers fixed at create time
        // and are read again on each get.
        return proxyProvideRetrofit(instance, gsonProvider.get(), clientProvider.get());
    }

    public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
        // A null Retrofit from the module throws NullPointerException here, so getRetrofit never
        // returns null.
        return (Retrofit) dagger.internal.Preconditions.checkNotNull(instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
