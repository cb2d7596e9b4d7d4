/*
 * Sets the repository, glide and retrofit fields of CommentsActivity. Each static inject method
 * assigns one field directly, while injectMembers hands the whole instance to the app-wide
 * component.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {

  public static void injectRepository(CommentsActivity instance, ApiService repository){
    instance.repository = repository;
  }

  public static void injectGlide(CommentsActivity instance, RequestManager glide){
    instance.glide = glide;
  }

  public static void injectRetrofit(CommentsActivity instance, Retrofit retrofit){
    instance.retrofit = retrofit;
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // Needs App.getInstance() and its component to exist already; this method sets no field
    // itself.
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }
}
