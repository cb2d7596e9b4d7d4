// Stand-in for the Toro 3.7 ExoPlayer extension (im.ene.toro3:toro-ext-exoplayer, not served on Maven Central).
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;

public interface Playable {

    interface EventListener extends Player.EventListener {
    }

    class DefaultEventListener implements EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
