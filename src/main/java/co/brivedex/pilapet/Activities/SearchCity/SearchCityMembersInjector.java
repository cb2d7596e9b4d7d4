/*
 * injectMembers hands the activity to the application component's inject method. Each static
 * setter assigns one field directly, which works because those fields are package-private and this
 * class is in the same package.
 */
package co.brivedex.pilapet.Activities.SearchCity;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SearchCityMembersInjector implements MembersInjector<SearchCity> {
    @Override
    public void injectMembers(SearchCity instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void setApiService(SearchCity instance, ApiService apiService){
        instance.apiService = apiService;
    }


    public static void setRetrofit(SearchCity instance, Retrofit retrofit){
        instance.retrofit = retrofit;
    }
}
