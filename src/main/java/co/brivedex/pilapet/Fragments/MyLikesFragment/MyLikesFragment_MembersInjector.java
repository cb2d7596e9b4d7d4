package co.brivedex.pilapet.Fragments.MyLikesFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import dagger.MembersInjector;

import retrofit2.F;

/**
 * Writes straight into the fragment's fields, so these must stay non-private there. They are set
 * during the inject(this) call in c().
 */
public final class MyLikesFragment_MembersInjector implements MembersInjector<MyLikesFragment> {
    public static void injectRetrofit(MyLikesFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(MyLikesFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectRequestManager(MyLikesFragment instance, l requestManager) {
        instance.requestManager = requestManager;
    }
}
