// Stand-in for the Toro 3.7 ExoPlayer extension (im.ene.toro3:toro-ext-exoplayer, not served on Maven Central).
package im.ene.toro.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.widget.Container;

/**
 * Player errors reach no listener in this stub: only state changes and the first rendered frame
 * are forwarded. Toro's helper also passes playback errors to its registered error listeners.
 */
public class ExoPlayerViewHelper {

    private final ToroPlayer player;
    private final Uri mediaUri;
    private final ExoCreator creator;
    private final List<ToroPlayer.EventListener> eventListeners = new ArrayList<>();
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            for (ToroPlayer.EventListener l : new ArrayList<>(eventListeners)) {
                if (playbackState == Player.STATE_BUFFERING) l.onBuffering();
                else if (playbackState == Player.STATE_READY) {
                    if (playWhenReady) l.onPlaying();
                    else l.onPaused();
                } else if (playbackState == Player.STATE_ENDED) l.onCompleted();
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            for (ToroPlayer.EventListener l : new ArrayList<>(eventListeners)) l.onFirstFrameRendered();
        }
    };
    private SimpleExoPlayer exoPlayer;
    private PlaybackInfo playbackInfo = PlaybackInfo.SCRAP;
    private VolumeInfo volumeInfo = PlaybackInfo.SCRAP.getVolumeInfo();

    public ExoPlayerViewHelper(ToroPlayer player, Uri uri) {
        this.player = player;
        this.mediaUri = uri;
        this.creator = ToroExo.with(player.getPlayerView().getContext()).getDefaultCreator();
    }

    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (playbackInfo != null) this.playbackInfo = playbackInfo;
        if (this.playbackInfo.getVolumeInfo() != null) volumeInfo = this.playbackInfo.getVolumeInfo();
        if (exoPlayer == null) {
            exoPlayer = ToroExo.with(container.getContext()).requestPlayer(creator);
            exoPlayer.addListener(listener);
            applyVolume();
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.setMediaSource(creator.createMediaSource(mediaUri, null));
            if (this.playbackInfo.getResumeWindow() != C.INDEX_UNSET)
                exoPlayer.seekTo(this.playbackInfo.getResumeWindow(), Math.max(0, this.playbackInfo.getResumePosition()));
            exoPlayer.prepare();
        }
        ((PlayerView) player.getPlayerView()).setPlayer(exoPlayer);
    }

    public void play() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    public void release() {
        if (exoPlayer == null) return;
        playbackInfo = getLatestPlaybackInfo();
        ((PlayerView) player.getPlayerView()).setPlayer(null);
        exoPlayer.removeListener(listener);
        ToroExo.with(player.getPlayerView().getContext()).releasePlayer(creator, exoPlayer);
        exoPlayer = null;
    }

    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
            playbackInfo = new PlaybackInfo(exoPlayer.getCurrentWindowIndex(),
                    exoPlayer.isCurrentWindowSeekable() ? Math.max(0, exoPlayer.getCurrentPosition()) : C.TIME_UNSET, volumeInfo);
        }
        return playbackInfo;
    }

    public void setVolumeInfo(VolumeInfo volumeInfo) {
        this.volumeInfo = volumeInfo;
        applyVolume();
    }

    public void addPlayerEventListener(ToroPlayer.EventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) eventListeners.add(listener);
    }

    private void applyVolume() {
        if (exoPlayer != null) exoPlayer.setVolume(volumeInfo.isMute() ? 0f : volumeInfo.getVolume());
    }
}
