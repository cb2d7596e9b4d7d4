package co.brivedex.pilapet.Fragments.MyLikesFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

/**
 * Writes straight into the fragment's fields, so these must stay non-private there. They are set
 * during the inject(this) call in onCreate().
 */
public final class MyLikesFragment_MembersInjector implements MembersInjector<MyLikesFragment> {
    @Override
    public void injectMembers(MyLikesFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }

    public static void injectRetrofit(MyLikesFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(MyLikesFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectRequestManager(MyLikesFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
