/*
 * Dagger member injection for ConversationPostSheet. injectMembers delegates to the app component,
 * and each static method assigns one field directly.
 */
package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

public final class ConversationPostSheet_MembersInjector implements MembersInjector<ConversationPostSheet> {
  @Override
  public void injectMembers(ConversationPostSheet instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  /**
   * This direct assignment works only because the sheet's fields are package-private and in the
   * same package.
   */
  public static void injectRepository(ConversationPostSheet instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(ConversationPostSheet instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(ConversationPostSheet instance, retrofit2.Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
