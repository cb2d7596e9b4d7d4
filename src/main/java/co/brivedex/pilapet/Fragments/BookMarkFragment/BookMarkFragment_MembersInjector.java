/*
 * Supplies BookMarkFragment's injected dependencies. The static helpers assign the package-private
 * fields directly, while injectMembers hands the whole instance to the application component
 * instead of calling them.
 */
package co.brivedex.pilapet.Fragments.BookMarkFragment;

import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class BookMarkFragment_MembersInjector implements MembersInjector<BookMarkFragment> {
    public static void injectRepository(BookMarkFragment instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectGlide(BookMarkFragment instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectRetrofit(BookMarkFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    @Override
    public void injectMembers(BookMarkFragment instance) {
        // Uses the App singleton's component, so it only works once that instance exists.
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }
}
