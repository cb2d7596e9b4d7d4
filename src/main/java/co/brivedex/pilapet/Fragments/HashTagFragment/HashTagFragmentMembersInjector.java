/*
 * Fills a HashTagFragment's service, image-loader and Retrofit fields. The static setters each
 * write one package-visible field directly, while injectMembers hands the whole instance to the
 * application component.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class HashTagFragmentMembersInjector implements MembersInjector<HashTagFragment> {
    public static void injectRepository(HashTagFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectGlide(HashTagFragment instance, com.bumptech.glide.RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(HashTagFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    @Override
    public void injectMembers(HashTagFragment instance) {
        // Goes through the App singleton, so the application must already be created when this
        // runs.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
