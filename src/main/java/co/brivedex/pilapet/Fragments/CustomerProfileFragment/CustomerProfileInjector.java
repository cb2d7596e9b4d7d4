/*
 * Fills the activity's dataManager, requestManager and retrofit fields through three static
 * setters, one per dependency. injectMembers does not call them: it hands the whole instance to
 * the application's component, reached through App.getInstance().
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import retrofit2.Retrofit;

import co.brivedex.pilapet.api.ApiService;

public final class CustomerProfileInjector implements dagger.MembersInjector<CustomerProfileActivity> {

    public static void injectDataManager(CustomerProfileActivity customerProfileActivity, ApiService dataManager) {
        customerProfileActivity.dataManager = dataManager;
    }

    public static void injectGlide(CustomerProfileActivity customerProfileActivity, com.bumptech.glide.RequestManager requestManager) {
        customerProfileActivity.requestManager = requestManager;
    }

    public static void injectApi(CustomerProfileActivity customerProfileActivity, Retrofit retrofit) {
        customerProfileActivity.retrofit = retrofit;
    }

    @Override
    public void injectMembers(CustomerProfileActivity instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
