/*
 * Supplies Glide RequestOptions from NetworkModule, which returns a new default options object.
 * The component wraps this factory in a caching provider, so getRequestOptions returns one shared
 * instance.
 */
package co.brivedex.pilapet.api;

import com.bumptech.glide.request.RequestOptions;

public final class RequestOptionsFactory implements dagger.internal.Factory<RequestOptions> {
    private final NetworkModule module;

    public RequestOptionsFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public RequestOptions get() {
        return provideRequestOptions(module);
    }

    public static RequestOptionsFactory create(NetworkModule module) {
        return new RequestOptionsFactory(module);
    }

    public static RequestOptions provideRequestOptions(NetworkModule instance) {
        return proxyProvideRequestOptions(instance);
    }

    public static RequestOptions proxyProvideRequestOptions(NetworkModule instance) {
        // A null options object from the module throws NullPointerException with this message.
        return (RequestOptions) dagger.internal.Preconditions.checkNotNull(instance.provideRequestOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
