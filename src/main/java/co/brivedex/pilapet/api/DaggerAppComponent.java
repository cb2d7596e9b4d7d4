/*
 * Implements AppComponent by wiring each NetworkModule and AppModule method into a provider graph
 * that builds each object at most once. The builder collects the two modules, and initialize links
 * the factories so each provider holds references to the providers it depends on. Each getter then
 * just asks its provider, which builds the object and any missing dependencies on first call and
 * returns the same instance afterwards.
 */
package co.brivedex.pilapet.api;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private javax.inject.Provider<Gson> gson;
    private javax.inject.Provider<Application> application;
    private javax.inject.Provider<Cache> okHttpCache;
    private javax.inject.Provider<SharedPreferences> sharedPreferences;
    private javax.inject.Provider<OkHttpClient> okHttpClient;
    private javax.inject.Provider<Retrofit> retrofit;
    private javax.inject.Provider<RequestManager> glide;
    private javax.inject.Provider<RequestOptions> requestOptions;

    private DaggerAppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Order matters: providers are passed by field reference, so a field used before it is
     * assigned would hand a null provider to a factory. application comes before the cache and
     * preferences, those before okHttpClient, and gson and okHttpClient before retrofit.
     */
    private void initialize(final AppComponentBuilder builder) {
        // DoubleCheck caches the first value, so every getter and dependent in this component
        // shares one Gson, one client and one Retrofit.
        this.gson = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.networkModule));
        this.application = dagger.internal.DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
        this.okHttpCache = dagger.internal.DoubleCheck.provider(CacheFactory.create(builder.networkModule, application));
        this.sharedPreferences = dagger.internal.DoubleCheck
                .provider(SharedPreferencesFactory.create(builder.networkModule, application));
        // The preferences provider passed here is the same one getPreferences uses, so the
        // client's token lookup and app callers see one SharedPreferences instance.
        this.okHttpClient = dagger.internal.DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, okHttpCache, sharedPreferences));
        this.retrofit = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, gson, okHttpClient));
        this.glide = dagger.internal.DoubleCheck.provider(GlideFactory.create(builder.networkModule, application));
        this.requestOptions = dagger.internal.DoubleCheck.provider(RequestOptionsFactory.create(builder.networkModule));
    }

    @Override
    public RequestManager getGlide() {
        return glide.get();
    }

    @Override
    public RequestOptions getRequestOptions() {
        return requestOptions.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofit.get();
    }

    @Override
    public SharedPreferences getPreferences() {
        return sharedPreferences.get();
    }

    public static final class AppComponentBuilder {
        private NetworkModule networkModule;

        private AppModule appModule;

        private AppComponentBuilder() {
        }

        /**
         * A missing NetworkModule falls back to a fresh default. AppModule has no default because
         * it must carry the Application, so build throws IllegalStateException without it.
         */
        public AppComponent build() {
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponentBuilder networkModule(NetworkModule networkModule) {
            // Passing null throws NullPointerException here, rather than silently falling back to
            // the default module in build.
            this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
