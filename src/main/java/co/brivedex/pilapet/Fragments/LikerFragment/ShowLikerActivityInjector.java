/*
 * Dagger members injector for ShowLikerActivity. Each static method assigns one package-private
 * field of the given activity. injectMembers does not call them. It hands the instance to the
 * application component's inject method instead.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ShowLikerActivityInjector implements MembersInjector<ShowLikerActivity> {
    public static void injectRepository(ShowLikerActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectRetrofit(ShowLikerActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRequestManager(ShowLikerActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    @Override
    public void injectMembers(ShowLikerActivity instance) {
        // Resolves the component through App.getInstance(), so it doesn't need the activity's own
        // application reference the way onCreate does.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
