package co.brivedex.pilapet.Activities.Chats;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import d.b_2;

import retrofit2.F;

/**
 * Sets Chats fields for dependency injection. Chats.onCreate reads them right after inject.
 */
public final class ChatsMembersInjector implements b_2<Chats> {

  public static void injectRetrofit(Chats instance, F retrofit) {
      instance.retrofit = retrofit;
  }

  /**
   * Must be set before onCreate builds the presenter from it.
   */
  public static void injectDataManager(Chats instance, ApiService dataManager) {
      instance.dataManager = dataManager;
  }

  public static void injectRequestManager(Chats instance, RequestManager requestManager) {
      instance.requestManager = requestManager;
  }
}
