package co.brivedex.pilapet.Fragments.DirectFragment;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

/**
 * Writes injected dependencies straight into the fragment's fields. Those fields must therefore
 * stay non-private.
 */
public final class DirectFragment_MembersInjector implements b_2<DirectFragment> {

    public static void injectRetrofit(DirectFragment fragment, F retrofit) {
        fragment.retrofit = retrofit;
    }

    public static void injectChatApi(DirectFragment fragment, ApiService chatApi) {
        fragment.chatApi = chatApi;
    }

    public static void injectRequestManager(DirectFragment fragment, com.bumptech.glide.l requestManager) {
        fragment.requestManager = requestManager;
    }
}
