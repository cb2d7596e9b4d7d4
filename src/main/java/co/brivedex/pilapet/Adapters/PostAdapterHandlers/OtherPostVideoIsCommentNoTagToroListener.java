/*
 * Keeps a video post holder's image view and camera animation in step with playback events. Both
 * views show while buffering or paused and hide while playing. The animation runs only during
 * buffering, which also calls the holder's updateSoundState. Completion and the first rendered
 * frame change nothing.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import im.ene.toro.ToroPlayer;

class OtherPostVideoIsCommentNoTagToroListener implements ToroPlayer.EventListener {

    final ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG holder;

    OtherPostVideoIsCommentNoTagToroListener(ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG holder) {
        this.holder = holder;
    }

    @Override
    public void onBuffering() {
        holder.imageView.setVisibility(View.VISIBLE);
        holder.cameraAnimation.setVisibility(View.VISIBLE);
        holder.cameraAnimation.startAnimation();
        holder.updateSoundState();
    }

    @Override
    public void onPlaying() {
        holder.imageView.setVisibility(View.GONE);
        holder.cameraAnimation.setVisibility(View.GONE);
        holder.cameraAnimation.stopAnimation();
    }

    @Override
    public void onPaused() {
        // Unlike buffering, pausing shows both views but stops the animation, so it stays on
        // screen without moving.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.cameraAnimation.setVisibility(View.VISIBLE);
        holder.cameraAnimation.stopAnimation();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onFirstFrameRendered() {
    }
}
