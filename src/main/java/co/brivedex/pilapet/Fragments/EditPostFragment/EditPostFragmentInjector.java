package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

/**
 * Field injection helpers for {@link EditPostFragment}.
 */
public final class EditPostFragmentInjector implements d.b_2<EditPostFragment> {
    /**
     * The ApiService goes into the fragment's postRepository field.
     */
    public static void injectApiService(EditPostFragment instance, ApiService apiService) {
        instance.postRepository = apiService;
    }

    public static void injectRetrofit(EditPostFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

    /**
     * Assigns fields directly and does no null checks.
     */
    public static void injectGlide(EditPostFragment instance, com.bumptech.glide.l glide) {
        instance.glide = glide;
    }
}
