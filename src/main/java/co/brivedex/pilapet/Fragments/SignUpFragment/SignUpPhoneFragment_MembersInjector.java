/*
 * Dagger members injector for SignUpPhoneFragment. injectMembers defers to the App component's
 * inject. The static helpers assign the retrofit and repository fields directly, which works
 * because those fields are package-private and this class is in the same package.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class SignUpPhoneFragment_MembersInjector implements dagger.MembersInjector<SignUpPhoneFragment> {
    @Override
    public void injectMembers(SignUpPhoneFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }


    public static void injectRetrofit(SignUpPhoneFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(SignUpPhoneFragment instance, ApiService repository) {
        instance.repository = repository;
    }


}
