/*
 * Builds the networking and image-loading objects: a Gson with underscore field names, a disk
 * cache, an OkHttp client that stamps an auth token and fixed headers on each request, and a
 * Retrofit instance combining them. Every dependency arrives as a parameter, so the caller decides
 * sharing and build order.
 */
package co.brivedex.pilapet.api;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java field names to lower-case underscore JSON keys for both reading and writing;
        // for example, userName becomes user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    Cache provideCache(Application application) {
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, stored under the app's cache
        // directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    OkHttpClient provideOkHttpClient(Cache cache, SharedPreferences sharedPreferences) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor logs nothing. Raising the level writes request and
        // response details to the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // 30 * 2000 ms = 60,000 ms, so connect, read and write each time out after 60 seconds.
        okHttpClientBuilder.connectTimeout(30 * 2000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(30 * 2000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(30 * 2000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.addInterceptor(interceptor);

        // Adds the stored token and fixed headers to every request
        okHttpClientBuilder.addInterceptor(
                chain -> {
                    // The token is read on every request, so a token saved after the client is
                    // built applies to the next call. With none stored, the default empty string
                    // is sent.
                    String token = sharedPreferences.getString("Token", "");

                    Request.Builder builder = chain.request().newBuilder();
                    // header() replaces any existing value with the same name rather than adding a
                    // second one.
                    builder.header("Authorization", token);
                    builder.header("User_Agent", "ANDROID");
                    builder.header("Cache-control", "no-cache");

                    Response response = chain.proceed(builder.build());
                    response.cacheControl();

                    return response;
                }
        );
        okHttpClientBuilder.cache(cache);
        okHttpClientBuilder.retryOnConnectionFailure(true);


        return okHttpClientBuilder.build();
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {

        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit tries converter factories in order. Putting scalars first means String and
        // primitive bodies pass as raw text before Gson could claim them as JSON.
        retrofit.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
        retrofit.addConverterFactory(GsonConverterFactory.create(gson));

        // Lets service methods return RxJava 2 types such as Observable or Single.
        retrofit.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        // The base URL comes from a system property, with a fixed fallback when it is unset.
        retrofit.baseUrl(System.getProperty("pilapet.server", "https://backend.example/"));
        retrofit.client(okHttpClient);


        return retrofit.build();
    }

    SharedPreferences provideSharedPreferences(Application application) {
        // Returns the application's default preferences file, so every caller reads and writes the
        // same store.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    RequestOptions provideRequestOptions() {
        return new RequestOptions();
    }

    RequestManager provideGlide(Application application) {
        // The manager is bound to the Application, so image loads are not cancelled when a screen
        // stops.
        return com.bumptech.glide.Glide.with(application);
    }
}
