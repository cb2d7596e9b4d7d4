/*
 * injectMembers hands the chat activity to the application component's inject method. Each static
 * setter assigns one field directly: the image loader, the API service or the Retrofit instance.
 * This works because those fields are package-private and the class is in the same package.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class SingleChatMembersInjector implements MembersInjector<SingleChat> {
    @Override
    public void injectMembers(SingleChat instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }


    public static void setGlide(SingleChat instance, RequestManager glide) {
        instance.glide = glide;
    }


    public static void setApiService(SingleChat instance, ApiService apiService) {
        instance.apiService = apiService;
    }


    public static void setRetrofit(SingleChat instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
