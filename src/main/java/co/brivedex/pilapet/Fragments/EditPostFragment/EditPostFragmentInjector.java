/*
 * Sets the dependency fields of an edit-post fragment. Each static helper assigns one field
 * directly, while injectMembers hands the whole instance to the application-wide component.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

/**
 * Field injection helpers for {@link EditPostFragment}.
 */
public final class EditPostFragmentInjector implements dagger.MembersInjector<EditPostFragment> {
    public static void injectApiService(EditPostFragment instance, ApiService apiService) {
        // The API service is stored in the field named postRepository.
        instance.postRepository = apiService;
    }

    public static void injectRetrofit(EditPostFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectGlide(EditPostFragment instance, com.bumptech.glide.RequestManager glide) {
        instance.glide = glide;
    }

    @Override
    public void injectMembers(EditPostFragment instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
