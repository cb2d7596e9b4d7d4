package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.api.ApiService;

import retrofit2.F;

public final class SignUpPhoneFragment_MembersInjector implements d.b_2<SignUpPhoneFragment> {

    public static void injectRetrofit(SignUpPhoneFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }

    /**
     * Writes the field directly, so repository and retrofit must stay non-private in this package.
     */
    public static void injectRepository(SignUpPhoneFragment instance, ApiService repository) {
        instance.repository = repository;
    }


}
