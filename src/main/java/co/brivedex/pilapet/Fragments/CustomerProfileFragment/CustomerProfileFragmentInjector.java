/*
 * Fills in CustomerProfileFragment's dependencies in two ways. Three static setters each assign
 * one fragment field from the value given, while injectMembers passes the whole instance to the
 * application component.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import co.brivedex.pilapet.api.ApiService;
import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class CustomerProfileFragmentInjector implements MembersInjector<CustomerProfileFragment> {

    public static void injectPreferences(CustomerProfileFragment fragment, ApiService userRepository) {
        fragment.userRepository = userRepository;
    }

    public static void injectGlideRequests(CustomerProfileFragment fragment, com.bumptech.glide.RequestManager glide) {
        fragment.glide = glide;
    }

    public static void injectRetrofit(CustomerProfileFragment fragment, Retrofit apiService) {
        fragment.apiService = apiService;
    }

    @Override
    public void injectMembers(CustomerProfileFragment instance) {
        // Goes through App's component rather than the static setters, so which fields get set
        // depends on that component's inject method.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
