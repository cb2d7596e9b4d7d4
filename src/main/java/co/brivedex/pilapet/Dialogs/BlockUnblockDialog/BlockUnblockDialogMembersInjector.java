package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Writes package-private fields directly, so the dialog's repository and retrofit must stay
 * non-private and in this package.
 */
public final class BlockUnblockDialogMembersInjector implements d.b_2<BlockUnblockDialog> {
  public static void injectRepository(BlockUnblockDialog instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRetrofit(BlockUnblockDialog instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
