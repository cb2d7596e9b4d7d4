/*
 * Supplies the Glide RequestManager by passing the Application from its provider to
 * NetworkModule.provideGlide. The manager is obtained for the Application rather than for an
 * activity or fragment. Glide therefore ties it to the application lifecycle instead of to any
 * single screen.
 */
package co.brivedex.pilapet.api;

import android.app.Application;

import com.bumptech.glide.RequestManager;

public final class GlideFactory implements dagger.internal.Factory<RequestManager> {
    private final NetworkModule module;
    private final javax.inject.Provider<Application> applicationProvider;

    public GlideFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RequestManager get() {
        return provideGlide(module, applicationProvider);
    }

    public static GlideFactory create(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        return new GlideFactory(module, applicationProvider);
    }

    public static RequestManager provideGlide(NetworkModule instance, javax.inject.Provider<Application> applicationProvider) {
        // The Application is fetched on each get call. Reuse of the resulting manager comes from
        // the component's caching provider.
        return proxyProvideGlide(instance, applicationProvider.get());
    }

    public static RequestManager proxyProvideGlide(NetworkModule instance, Application application) {
        // A null manager from the module throws NullPointerException with this message.
        return (RequestManager) dagger.internal.Preconditions.checkNotNull(instance.provideGlide(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
