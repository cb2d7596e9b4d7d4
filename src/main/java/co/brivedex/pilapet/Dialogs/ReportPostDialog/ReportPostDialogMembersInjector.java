package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Writes package-private fields directly, so ReportPostDialog's repository and retrofit must stay
 * non-private.
 */
public final class ReportPostDialogMembersInjector implements d.b_2<ReportPostDialog> {
  public static void injectRepository(ReportPostDialog instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRetrofit(ReportPostDialog instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
