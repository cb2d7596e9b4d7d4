package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * Writes straight into package-private fields, so those fields in BlockedUsersFragment must stay
 * non-private.
 */
public final class BlockedUsersFragmentInjector implements d.b_2<BlockedUsersFragment> {

  public static void injectDataManager(BlockedUsersFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectImageLoader(BlockedUsersFragment instance, l imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApiService(BlockedUsersFragment instance, F apiService) {
    instance.apiService = apiService;
  }
}
