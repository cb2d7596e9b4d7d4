/*
 * Injects the members of BlockedUsersFragment. injectMembers passes the fragment to the
 * application component's inject. The static helpers write the dataManager, imageLoader and
 * apiService fields directly, so those fields must stay package-private.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class BlockedUsersFragmentInjector implements dagger.MembersInjector<BlockedUsersFragment> {

  public static void injectDataManager(BlockedUsersFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectImageLoader(BlockedUsersFragment instance, RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApiService(BlockedUsersFragment instance, Retrofit apiService) {
    instance.apiService = apiService;
  }

  @Override
  public void injectMembers(BlockedUsersFragment instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }
}
