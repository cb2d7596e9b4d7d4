package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class EditPostActivityMembersInjector implements d.b_2<EditPostActivity> {
  public static void injectPostRepository(EditPostActivity instance, ApiService postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectGlide(EditPostActivity instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(EditPostActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
