package co.brivedex.pilapet.Activities.CreatePost;

import d.b_2;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Static setters that put injected dependencies straight into the activity's fields, replacing
 * whatever each field held.
 */
public final class CreateImagePostMembersInjector implements b_2<CreateImagePost> {
  public static void injectRepository(CreateImagePost instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGlide(CreateImagePost instance, com.bumptech.glide.l glide) {
    instance.requestManager = glide;
  }

  public static void injectRetrofit(CreateImagePost instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
