/*
 * Lets Dagger fill the dialog's package-private repository and retrofit fields, either through the
 * two static setters or, in injectMembers, by handing the instance to the application component.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class ReportPostDialogMembersInjector implements dagger.MembersInjector<ReportPostDialog> {
  @Override
  public void injectMembers(ReportPostDialog instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(ReportPostDialog instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectRetrofit(ReportPostDialog instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
