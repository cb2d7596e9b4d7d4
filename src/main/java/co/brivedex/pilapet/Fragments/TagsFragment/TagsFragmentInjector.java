package co.brivedex.pilapet.Fragments.TagsFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import d.b_2;

import retrofit2.F;

/**
 * The static setters assign fields directly, so the injected fields must stay non-private within
 * the package.
 */
public final class TagsFragmentInjector implements b_2<TagsFragment> {
  public static void injectRepository(TagsFragment instance,
      ApiService apiService) {
    instance.dataManager = apiService;
  }

  public static void injectRequestManager(TagsFragment instance,
      l requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRetrofit(TagsFragment instance,
      F retrofit) {
    instance.retrofit = retrofit;
  }
}
