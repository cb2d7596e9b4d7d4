/*
 * Control dispatcher for a ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG. It ignores shuffle and
 * repeat, sends seeks straight to the player, and routes play and pause through the holder's
 * playerHelper. It records the adapter position of the last paused holder in an AtomicInteger
 * handed in by the caller, so every holder given that same instance reads and writes one value.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.concurrent.atomic.AtomicInteger;

class NoTagPlayerListener extends DefaultControlDispatcher {
    final ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG holder;
    final AtomicInteger tagPosition;
    final AtomicInteger playingPosition;

    NoTagPlayerListener(final ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG holder,
                         final AtomicInteger tagPosition) {
        this.holder = holder;
        this.tagPosition = tagPosition;
        // Both fields refer to the same AtomicInteger.
        this.playingPosition = tagPosition;
    }


    @Override
    public boolean dispatchSetShuffleModeEnabled(final Player player, final boolean timelineChanged) {
        return false;
    }

    @Override
    public boolean dispatchSetRepeatMode(final Player player, final int repeatMode) {
        return false;
    }

    @Override
    public boolean dispatchSeekTo(final Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(final Player player, final boolean playWhenReady) {
        // With no helper yet, the request is reported as not handled.
        if (holder.playerHelper == null) return false;

        if (!playWhenReady) {
            holder.playerHelper.pause(); // pause
            // Store the paused holder's position, for example 3.
            playingPosition.set(holder.getPlayerOrder());
        } else {
            holder.playerHelper.play(); // play or resume
            // A play at another position, for example 5 while 3 is stored, leaves the stored value
            // alone. Resuming at 3 clears it to -1.
            if (playingPosition.get() != holder.getPlayerOrder()) {
                return true;
            }
            playingPosition.set(-1);
        }

        return true;
    }

}
