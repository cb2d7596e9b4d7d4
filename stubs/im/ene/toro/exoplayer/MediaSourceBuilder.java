// Stand-in for the Toro 3.7 ExoPlayer extension (im.ene.toro3:toro-ext-exoplayer, not served on Maven Central).
package im.ene.toro.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public interface MediaSourceBuilder {

    /**
     * Always progressive; Toro's picks DASH, HLS or SmoothStreaming by the extension's content
     * type.
     */
    MediaSourceBuilder DEFAULT = (uri, ext, factory) -> new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));

    MediaSourceBuilder LOOPING = (uri, ext, factory) -> new LoopingMediaSource(DEFAULT.buildMediaSource(uri, ext, factory));

    MediaSource buildMediaSource(Uri uri, String fileExt, DataSource.Factory dataSourceFactory);
}
