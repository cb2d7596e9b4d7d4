/*
 * Supplies the Gson instance from NetworkModule and needs no other dependency. get delegates
 * through two static methods down to the module.
 */
package co.brivedex.pilapet.api;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(NetworkModule instance) {
        return proxyProvideGson(instance);
    }

    public static Gson proxyProvideGson(NetworkModule instance) {
        // A null Gson from the module throws NullPointerException here rather than reaching
        // RetrofitFactory.
        return (Gson) dagger.internal.Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
