/*
 * Keeps the thumbnail and camera-animation overlay of a
 * ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG in step with Toro playback events. While buffering,
 * the overlay is shown and animating; when paused, it is shown but still; while playing, it is
 * hidden.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import im.ene.toro.ToroPlayer;

class HaveTagPlaybackListener implements ToroPlayer.EventListener {

    final ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG holder;

    HaveTagPlaybackListener(final ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG holder) {
        this.holder = holder;
    }


    @Override
    public void onBuffering() {
        holder.imageView.setVisibility(View.VISIBLE);
        holder.cameraAnimation.setVisibility(View.VISIBLE);
        holder.cameraAnimation.startAnimation();
        // Buffering also reapplies the holder's sound state.
        holder.updateSoundState();
    }

    @Override
    public void onCompleted() {
        // Video playback is finished
    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onPaused() {


        // On pause the thumbnail covers the video again, but its animation stops.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.cameraAnimation.setVisibility(View.VISIBLE);
        holder.cameraAnimation.stopAnimation();

    }

    @Override
    public void onPlaying() {
        // Hidden once playback runs, so the video itself shows.
        holder.imageView.setVisibility(View.GONE);
        holder.cameraAnimation.setVisibility(View.GONE);
        holder.cameraAnimation.stopAnimation();
    }

}
