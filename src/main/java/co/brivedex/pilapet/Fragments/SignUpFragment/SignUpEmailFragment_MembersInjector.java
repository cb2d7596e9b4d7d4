package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

public final class SignUpEmailFragment_MembersInjector implements d.b_2<SignUpEmailFragment> {

    /**
     * Writes the field directly, so retrofit and repository must stay non-private in this package.
     */
    public static void injectRetrofit(SignUpEmailFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRepository(SignUpEmailFragment instance, ApiService repository) {
        instance.repository = repository;
    }
}
