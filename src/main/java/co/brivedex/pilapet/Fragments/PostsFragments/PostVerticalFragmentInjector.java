package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

/**
 * Static setters that fill the vertical fragment's package-private dependencies. repository must
 * be set before onViewCreated builds the presenter from it.
 */
public final class PostVerticalFragmentInjector implements MembersInjector<PostVerticalFragment> {
  @Override
  public void injectMembers(PostVerticalFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }


  public static void injectRepository(PostVerticalFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlideManager(PostVerticalFragment instance, RequestManager glideManager) {
    instance.glideManager = glideManager;
  }

  public static void injectRetrofit(PostVerticalFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
