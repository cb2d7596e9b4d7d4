/*
 * Lets Dagger fill the dialog's package-private repository and retrofit fields, either through the
 * two static setters or, in injectMembers, by handing the instance to the application component.
 */
package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class BlockUnblockDialogMembersInjector implements dagger.MembersInjector<BlockUnblockDialog> {
  @Override
  public void injectMembers(BlockUnblockDialog instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(BlockUnblockDialog instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRetrofit(BlockUnblockDialog instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
