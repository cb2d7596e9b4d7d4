/*
 * Supplies the Application held by an AppModule to the component's provider chain, with get,
 * provideApplication and proxyProvideApplication forming one call path that ends in the module.
 */
package co.brivedex.pilapet.api;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory<Application> {
    private final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static ApplicationFactory create(AppModule module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(AppModule instance) {
        return proxyProvideApplication(instance);
    }

    public static Application proxyProvideApplication(AppModule instance) {
        // A module built with a null Application throws NullPointerException with this message, so
        // the failure shows at first lookup.
        return (Application) dagger.internal.Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
