/*
 * Supplies field injection for the pending-request fragment. injectMembers hands the whole
 * instance to the application's component, and each static helper assigns one field directly. The
 * fragment's onCreate calls the component's inject itself.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class PendingRequestFragment_MembersInjector implements dagger.MembersInjector<PendingRequestFragment> {
  @Override
  public void injectMembers(PendingRequestFragment instance) {
    App.getInstance().getComponent().inject(instance);
  }

  public static void injectRepository(PendingRequestFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(PendingRequestFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(PendingRequestFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
