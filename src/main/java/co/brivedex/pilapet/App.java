/*
 * Application entry point that sets up shared services once per process. onCreate starts crash
 * reporting and messaging, stores itself for static access, and builds the Dagger AppComponent. It
 * wraps that component in the InjectorComponent that screens inject from, and takes
 * SharedPreferences from it. It also creates a video player factory that loops media and caches it
 * on disk. onTrimMemory frees player resources once the app is in the background.
 */
package co.brivedex.pilapet;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import co.brivedex.pilapet.api.AppComponent;
import co.brivedex.pilapet.api.AppModule;
import co.brivedex.pilapet.api.DaggerAppComponent;
import co.brivedex.pilapet.api.Injector;
import co.brivedex.pilapet.api.InjectorComponent;
import co.brivedex.pilapet.api.NetworkModule;

import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.messaging.FirebaseMessaging;

import im.ene.toro.exoplayer.Config;
import im.ene.toro.exoplayer.ExoCreator;
import im.ene.toro.exoplayer.MediaSourceBuilder;
import im.ene.toro.exoplayer.ToroExo;

import io.fabric.sdk.android.Fabric;

import java.io.File;

public class App extends Application {

    /**
     * The Application object lives for the whole process, so this static reference does not
     * outlive it. getInstance returns null until onCreate has run.
     */
    @SuppressLint("StaticFieldLeak")
    private static App instance;
    private Injector component;

    private SharedPreferences preferences;
    private ExoCreator playerManager;
    /**
     * A single shared bitmap slot: each set replaces the previous bitmap, which stays in memory
     * until it is replaced.
     */
    private Bitmap cachedBitmap;

    public static App getInstance() {
        return instance;
    }


    public Injector getComponent() {
        return component;
    }

    public void setCachedBitmap(Bitmap cachedBitmap) {
        this.cachedBitmap = cachedBitmap;
    }


    public ExoCreator getPlayerManager() {
        return playerManager;
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        // Set before the component is built, so code such as ChangePasswordInjector can reach the
        // component through getInstance once onCreate has run.
        instance = this;

        //initialize dagger
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();

        // getComponent returns this wrapper rather than appComponent, so screens inject through
        // InjectorComponent.
        component = InjectorComponent
                .builder()
                .component(appComponent)
                .build();
        //initialize shared preferences
        preferences = appComponent.getPreferences();

        // 100 MB disk cache for the video player
        SimpleCache cache = new SimpleCache(new File(getCacheDir() + "/pilapet_cache"),
                new LeastRecentlyUsedCacheEvictor(104857600L));

        // 104857600 bytes is 100 × 1024 × 1024; beyond that, the least recently used entries are
        // evicted. LOOPING makes media sources repeat, and players created through playerManager
        // share this cache.
        Config config = new Config.Builder()
                .setMediaSourceBuilder(MediaSourceBuilder.LOOPING)
                .setCache(cache)
                .build();
        playerManager = ToroExo.with(this).getCreator(config);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Determine which lifecycle or system event was raised.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            // Runs at TRIM_MEMORY_BACKGROUND (40) and above, for example MODERATE (60) and
            // COMPLETE (80). UI_HIDDEN (20) and the running levels fall below that threshold and
            // skip the cleanup.
            ToroExo.with(this).cleanUp();
        }
    }
}
