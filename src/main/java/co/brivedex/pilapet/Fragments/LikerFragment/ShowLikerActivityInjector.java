package co.brivedex.pilapet.Fragments.LikerFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import dagger.MembersInjector;

import retrofit2.F;

/**
 * Static setters write straight into ShowLikerActivity's package-private fields, so those fields
 * cannot be private. The setters must have run before onCreate reads repository and
 * requestManager.
 */
public final class ShowLikerActivityInjector implements MembersInjector<ShowLikerActivity> {
    public static void injectRepository(ShowLikerActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectRetrofit(ShowLikerActivity instance, F retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRequestManager(ShowLikerActivity instance, l requestManager) {
        instance.requestManager = requestManager;
    }
}
