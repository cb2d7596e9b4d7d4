// Stand-in for the Toro 3.7 ExoPlayer extension (im.ene.toro3:toro-ext-exoplayer, not served on Maven Central).
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

public class ExoCreator {

    final Context context;
    final Config config;
    private final DataSource.Factory dataSourceFactory;

    ExoCreator(Context context, Config config) {
        this.context = context;
        this.config = config;
        DataSource.Factory upstream = new DefaultDataSourceFactory(context);
        dataSourceFactory = config.cache == null ? upstream
                : new CacheDataSource.Factory().setCache(config.cache).setUpstreamDataSourceFactory(upstream);
    }

    /**
     * Ignores config and builds a plain player, whereas Toro's default creator uses the config's
     * renderers and load control.
     */
    SimpleExoPlayer createPlayer() {
        return new SimpleExoPlayer.Builder(context).build();
    }

    public MediaSource createMediaSource(Uri uri, String fileExt) {
        return config.mediaSourceBuilder.buildMediaSource(uri, fileExt, dataSourceFactory);
    }
}
