package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import d.b_2;

/**
 * Static setters fill the sheet's injected fields, so those fields must stay package-visible
 * rather than private.
 */
public final class ConversationPostSheet_MembersInjector implements b_2<ConversationPostSheet> {
  public static void injectRepository(ConversationPostSheet instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(ConversationPostSheet instance, l glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(ConversationPostSheet instance, retrofit2.F retrofit) {
    instance.retrofit = retrofit;
  }
}
