/*
 * Supplies the default SharedPreferences for the Application through NetworkModule. In
 * DaggerAppComponent the same caching provider feeds both HttpClientFactory, whose interceptor
 * reads the stored token, and getPreferences. A token written through getPreferences is therefore
 * seen by the client on its next request.
 */
package co.brivedex.pilapet.api;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final NetworkModule module;
    private final javax.inject.Provider<Application> applicationProvider;

    public SharedPreferencesFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesFactory create(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(NetworkModule instance, javax.inject.Provider<Application> applicationProvider) {
        return proxyProvideSharedPreferences(instance, applicationProvider.get());
    }

    @Override
    public SharedPreferences get() {
        // The Application is fetched on each call. Caching happens in the provider wrapping this
        // factory, not here.
        return provideSharedPreferences(module, applicationProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(NetworkModule instance, Application application) {
        // A null preferences object from the module throws NullPointerException with this message.
        return (SharedPreferences) dagger.internal.Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
