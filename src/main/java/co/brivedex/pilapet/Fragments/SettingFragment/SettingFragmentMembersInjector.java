/*
 * Fills the fragment's injected fields. injectMembers hands the instance to the application's
 * component, while the static helpers set apiService and retrofit directly, which they can do
 * because those fields are package-private.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
    @Override
    public void injectMembers(SettingFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }


    public static void injectApiService(SettingFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRetrofit(SettingFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
