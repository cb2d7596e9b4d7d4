/*
 * Dagger members injector for SignUpEmailFragment. injectMembers defers to the App component's
 * inject. The static helpers write the retrofit and repository fields directly, which works
 * because those fields are package-private and this class is in the same package.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public final class SignUpEmailFragment_MembersInjector implements dagger.MembersInjector<SignUpEmailFragment> {
    @Override
    public void injectMembers(SignUpEmailFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }


    public static void injectRetrofit(SignUpEmailFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(SignUpEmailFragment instance, ApiService repository) {
        instance.repository = repository;
    }
}
