/*
 * Lets Dagger fill the Chats activity's injected fields. Each static helper assigns one dependency
 * straight into a package-visible field.
 */
package co.brivedex.pilapet.Activities.Chats;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ChatsMembersInjector implements MembersInjector<Chats> {

  public static void injectRetrofit(Chats instance, Retrofit retrofit) {
      instance.retrofit = retrofit;
  }

  public static void injectDataManager(Chats instance, ApiService dataManager) {
      instance.dataManager = dataManager;
  }

  public static void injectRequestManager(Chats instance, RequestManager requestManager) {
      instance.requestManager = requestManager;
  }

  @Override
  public void injectMembers(Chats instance) {
      // Whole-instance injection goes through the application's component, the same path
      // Chats.onCreate uses.
      co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }
}
