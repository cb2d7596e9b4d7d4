/*
 * Declares what the app-wide component hands out: Retrofit, a Glide request manager and options,
 * and shared preferences.
 */
package co.brivedex.pilapet.api;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Retrofit;

public interface AppComponent {

    Retrofit getRetrofit();

    RequestManager getGlide();

    RequestOptions getRequestOptions();

    SharedPreferences getPreferences();
}
