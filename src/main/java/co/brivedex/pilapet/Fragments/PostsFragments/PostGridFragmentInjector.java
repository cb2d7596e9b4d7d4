package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

/**
 * Static setters that fill the grid fragment's package-private dependencies. repository must be
 * set before onViewCreated builds the presenter from it.
 */
public final class PostGridFragmentInjector implements MembersInjector<PostGridFragment> {
  @Override
  public void injectMembers(PostGridFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }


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
