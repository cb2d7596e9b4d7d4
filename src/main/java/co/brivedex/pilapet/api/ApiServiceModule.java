/*
 * Dagger module that turns the injected Retrofit into the ApiService implementation.
 */
package co.brivedex.pilapet.api;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiServiceModule {

    @Provides
    ApiService createService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
