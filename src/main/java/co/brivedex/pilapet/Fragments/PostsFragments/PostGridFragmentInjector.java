package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import d.b_2;

import retrofit2.Retrofit;

/**
 * Static setters that fill the grid fragment's package-private dependencies. repository must be
 * set before c builds the presenter from it.
 */
public final class PostGridFragmentInjector implements b_2<PostGridFragment> {

  public static void injectRepository(PostGridFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlideManager(PostGridFragment instance, RequestManager glideManager) {
    instance.glideManager = glideManager;
  }

  public static void injectRetrofit(PostGridFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
