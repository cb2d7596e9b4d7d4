package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import d.b_2;

import retrofit2.Retrofit;

/**
 * Stores injected dependencies in CommentsFragment's fields; the ApiService goes into the field
 * named apiService, not repository.
 */
public final class CommentsFragment_MembersInjector implements b_2<CommentsFragment> {

  public static void injectRepository(CommentsFragment instance, ApiService repository){
    instance.apiService = repository;
  }

  public static void injectGlide(CommentsFragment instance, RequestManager glide){
    instance.glide = glide;
  }

  public static void injectRetrofit(CommentsFragment instance, Retrofit retrofit){
    instance.retrofit = retrofit;
  }
}
