package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.api.ApiService;

import d.b_2;

import retrofit2.F;

/**
 * Writes the passed values into the fragment's apiService, glide and retrofit fields. Those fields
 * therefore cannot be private.
 */
public final class HashTagFragmentMembersInjector implements b_2<HashTagFragment> {
    public static void injectRepository(HashTagFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectGlide(HashTagFragment instance, com.bumptech.glide.l glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(HashTagFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

}
