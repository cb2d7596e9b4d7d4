package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import retrofit2.F;

/**
 * Each static setter writes one dependency straight into a fragment field, so those fields must
 * stay reachable from this package.
 */
public final class PendingRequestFragment_MembersInjector implements d.b_2<PendingRequestFragment> {
  public static void injectRepository(PendingRequestFragment instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectGlide(PendingRequestFragment instance, l glide) {
    instance.glide = glide;
  }

  public static void injectRetrofit(PendingRequestFragment instance, F retrofit) {
    instance.retrofit = retrofit;
  }
}
