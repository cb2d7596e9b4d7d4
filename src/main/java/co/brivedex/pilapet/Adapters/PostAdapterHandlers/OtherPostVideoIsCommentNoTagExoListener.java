/*
 * Handles player control requests for one video post holder. Shuffle and repeat changes are
 * refused, and seeks go straight to the player. Play or pause goes through the holder's
 * playerHelper. Pausing stores the holder's player order in an AtomicInteger shared with the
 * creator, and resuming that same order writes -1 into it.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.concurrent.atomic.AtomicInteger;

class OtherPostVideoIsCommentNoTagExoListener extends DefaultControlDispatcher {

    final ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG holder;
    final AtomicInteger position;
    final AtomicInteger currentPosition;

    OtherPostVideoIsCommentNoTagExoListener(ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG holder, AtomicInteger position) {
        this.holder = holder;
        this.position = position;
        // Both fields name the same AtomicInteger passed in, so each set is seen through position
        // and by the caller too.
        currentPosition = position;
    }

    @Override
    public boolean dispatchSetShuffleModeEnabled(Player mediaCenter, boolean block) {
        return false;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player mediaCenter, int repeatMode) {
        return false;
    }

    @Override
    public boolean dispatchSeekTo(Player mediaCenter, int windowIndex, long positionMs) {
        mediaCenter.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player mediaCenter, boolean playWhenReady) {

        // Without a playerHelper nothing happens and false is returned, so the stored order stays
        // untouched.
        if (holder.playerHelper == null)
            return false;

        // Remember the paused player's order; clear it once that player resumes.
        if (!playWhenReady) {
            holder.playerHelper.pause();
            currentPosition.set(holder.getPlayerOrder());
            return true;
        }

        holder.playerHelper.play();

        // play runs on every resume. Example: pause at order 1 stores 1; resume at 1 writes -1,
        // resume at 3 keeps 1.
        if (currentPosition.get() != holder.getPlayerOrder())
            return true;

        currentPosition.set(-1);
        return true;
    }

}
