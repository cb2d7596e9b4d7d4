package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import retrofit2.F;

import co.brivedex.pilapet.api.ApiService;

/**
 * Setters used by the dependency component. Each stores its argument unchanged in one field of the
 * activity.
 */
public final class CustomerProfileInjector implements d.b_2<CustomerProfileActivity> {

    public static void injectDataManager(CustomerProfileActivity customerProfileActivity, ApiService dataManager) {
        customerProfileActivity.dataManager = dataManager;
    }

    public static void injectGlide(CustomerProfileActivity customerProfileActivity, com.bumptech.glide.l requestManager) {
        customerProfileActivity.requestManager = requestManager;
    }

    public static void injectApi(CustomerProfileActivity customerProfileActivity, F retrofit) {
        customerProfileActivity.retrofit = retrofit;
    }

}
