/*
 * Sets the apiService, glide and retrofit fields of CommentsFragment; injectRepository writes the
 * apiService field. Each static method assigns one field directly, while injectMembers passes the
 * fragment to the app-wide component.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {

  public static void injectRepository(CommentsFragment instance, ApiService repository){
    instance.apiService = repository;
  }

  public static void injectGlide(CommentsFragment instance, RequestManager glide){
    instance.glide = glide;
  }

  public static void injectRetrofit(CommentsFragment instance, Retrofit retrofit){
    instance.retrofit = retrofit;
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // Needs App.getInstance() and its component to exist; this method sets no field itself.
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }
}
