package co.brivedex.pilapet.Fragments.BookMarkFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.l;

import d.b_2;

import retrofit2.F;

/**
 * Assigns dependencies straight into the fields. That is why the fragment's repository, glide and
 * retrofit fields must not be private.
 */
public final class BookMarkFragment_MembersInjector implements b_2<BookMarkFragment> {
    public static void injectRepository(BookMarkFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(BookMarkFragment instance, l glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(BookMarkFragment instance, F retrofit) {
        instance.retrofit = retrofit;
    }
}
