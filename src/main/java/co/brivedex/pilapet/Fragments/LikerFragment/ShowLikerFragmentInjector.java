package co.brivedex.pilapet.Fragments.LikerFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

/**
 * Static setters write straight into ShowLikerFragment's package-private fields, so those fields
 * cannot be private. The setters must have run before onCreate(Bundle) reads repository and
 * requestManager.
 */
public final class ShowLikerFragmentInjector implements MembersInjector<ShowLikerFragment> {
    public static void injectRepository(ShowLikerFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectRetrofit(ShowLikerFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRequestManager(ShowLikerFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    @Override
    public void injectMembers(ShowLikerFragment instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
