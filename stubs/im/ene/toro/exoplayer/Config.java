// Stand-in for the Toro 3.7 ExoPlayer extension (im.ene.toro3:toro-ext-exoplayer, not served on Maven Central).
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.upstream.cache.Cache;

/**
 * Toro's Config also holds load control, bandwidth meter, renderer mode and DRM settings.
 */
public final class Config {

    final MediaSourceBuilder mediaSourceBuilder;
    final Cache cache;

    Config(MediaSourceBuilder mediaSourceBuilder, Cache cache) {
        this.mediaSourceBuilder = mediaSourceBuilder;
        this.cache = cache;
    }

    public static final class Builder {

        private MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.DEFAULT;
        private Cache cache;

        public Builder setMediaSourceBuilder(MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Builder setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Config build() {
            return new Config(mediaSourceBuilder, cache);
        }
    }
}
