package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import d.b_2;

import retrofit2.Retrofit;

/**
 * Static setters that fill the vertical fragment's package-private dependencies. repository must
 * be set before c builds the presenter from it.
 */
public final class PostVerticalFragmentInjector implements b_2<PostVerticalFragment> {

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
