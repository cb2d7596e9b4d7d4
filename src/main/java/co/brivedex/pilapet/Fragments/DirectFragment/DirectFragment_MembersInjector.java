/*
 * Sets DirectFragment's Dagger-provided fields, with one static setter each for Retrofit,
 * ApiService and Glide's RequestManager. injectMembers does not call these setters itself; it
 * passes the instance to the app component's inject method.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class DirectFragment_MembersInjector implements MembersInjector<DirectFragment> {

    public static void injectRetrofit(DirectFragment fragment, Retrofit retrofit) {
        fragment.retrofit = retrofit;
    }

    public static void injectChatApi(DirectFragment fragment, ApiService chatApi) {
        fragment.chatApi = chatApi;
    }

    public static void injectRequestManager(DirectFragment fragment, com.bumptech.glide.RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    @Override
    public void injectMembers(DirectFragment instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
