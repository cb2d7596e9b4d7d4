/*
 * Shows a video post with a comment counter but no tag list, and plays the video in a Toro
 * container. bindAll keeps the video URI, loads the thumbnail and sets the tap handlers. A double
 * tap sends a like request, a single tap toggles the static MainActivity.isActive sound flag, and
 * the comment and more controls go through the adapter. Toro then calls initialize, which creates
 * a PostActions helper from the kept URI. play and pause forward to that helper if present, and
 * release discards it. The sound icon and volume mirror the shared flag, so a tap here changes
 * what other holders apply on their next update.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.PostActions;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.ToroUtil;
import im.ene.toro.widget.Container;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG extends BaseViewHolder implements ToroPlayer {

    PlayerView videoView;

    AppCompatImageView imageView;

    CameraAnimation cameraAnimation;

    AppCompatImageView soundImage;

    AppCompatImageView commentButton;

    AppCompatTextView commentsNumber;

    AppCompatImageView more;

    /**
     * Exists only between initialize and release. The play, pause, isPlaying and
     * getCurrentPlaybackInfo methods guard against it being null.
     */
    PostActions playerHelper;

    /**
     * Points at videoView, taken once in the constructor, and returned to Toro from getPlayerView.
     */
    private final PlayerView playerView;

    private Uri videoUri;

    /**
     * updateSoundState disposes the previous instance and stores a new one each time it runs.
     */
    io.reactivex.disposables.CompositeDisposable disposable;

    /**
     * Fixed per holder: muted at volume 0.0, and unmuted at volume 1.0. MainActivity.isActive
     * chooses between them.
     */
    private VolumeInfo mutedVolume;

    private VolumeInfo unmutedVolume;

    ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG(ViewGroup parent, LayoutInflater inflater, int layout,
                                                  PostActionListener actions, PostAdapter postAdapter, AtomicInteger playerOrder) {

        // The next lines dereference videoView, so it has to be bound by the time the base
        // constructor returns.
        super(parent, inflater, layout);

        this.actions = actions;
        this.postAdapter = postAdapter;

        this.playerView = videoView;
        // Controls are hidden, because taps and the container drive playback. The dispatcher below
        // gets this holder and the shared playerOrder counter.
        this.playerView.setUseController(false);
        this.playerView.setResizeMode(4);

        mutedVolume = new VolumeInfo(true, 0.0f);
        unmutedVolume = new VolumeInfo(false, 1.0f);

        playerView.setControlDispatcher(new OtherPostVideoIsCommentNoTagExoListener(this, playerOrder));

    }

    /**
     * Called after a single tap if a player is attached. When the flag is true, soundImage is
     * selected and full volume applies; when it is false, the icon is unselected and the volume is
     * muted. The icon is shown. The timer then waits 2000 ms on the io scheduler and delivers this
     * holder to the sound observer on the main thread.
     */
    final void updateSoundState() {
        if (disposable != null) disposable.dispose();

        disposable = new io.reactivex.disposables.CompositeDisposable();

        if (MainActivity.isActive) {
            soundImage.setSelected(true);
            playerHelper.setVolumeInfo(unmutedVolume);
        } else {
            soundImage.setSelected(false);
            playerHelper.setVolumeInfo(mutedVolume);
        }
        soundImage.setVisibility(View.VISIBLE);
        Single.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new co.brivedex.pilapet.Adapters.PostAdapterHandlers.OtherPostVideoIsCommentNoTagSoundObserver(this));
    }

    @Override
    public void release() {
        // After release the helper is nulled, so the next initialize(container, ...) builds a new one.
        if (playerHelper != null) {
            playerHelper.release();
            playerHelper = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindAll(PostModel post, RequestManager _glide, RequestOptions _avatarOptions, RequestOptions _thumbnailOptions) {

        // The shared header is filled first by the base bind with the avatar options.
        bind(post, _glide, _avatarOptions);

        // Stays null until bindAll runs. initialize(container, ...) throws without it.
        videoUri = Uri.parse(ServerUrl.buildServerUrl(post.getContents()));

        // Loads just the thumbnail with a cross-fade. The video stream waits until the container
        // initializes the player.
        _glide.load(ServerUrl.buildServerUrl(post.getThumbnail()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(_thumbnailOptions)
                .into(imageView);


        // A detector per bind keeps its listener on the post currently shown. The square frame
        // forwards every touch to it.
        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new co.brivedex.pilapet.Adapters.PostAdapterHandlers.ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG.GestureListener(post));

        squareFrameLayout.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        // The formatted count is inserted into the commentText resource string.
        commentsNumber.setText(
                itemView.getContext().getResources()
                        .getString(R.string.commentText,
                                CountFormatter.format(post.getComments_count()))
        );

        // The counter text and the comment icon both hand the post to the adapter.
        commentsNumber.setOnClickListener(v -> postAdapter.notifyPost(post));
        commentButton.setOnClickListener(v -> postAdapter.notifyPost(post));

        more.setOnClickListener(v -> postAdapter.showPostOptions(post));

    }

    /**
     * Throws if bindAll has not set videoUri yet. The helper is created once, then reused until
     * release() clears it.
     */
    @Override
    public void initialize(Container container, im.ene.toro.media.PlaybackInfo playbackInfo) {
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        } else {
            if (playerHelper == null) {
                playerHelper = new PostActions(this, videoUri);
                playerHelper.addPlayerEventListener(new co.brivedex.pilapet.Adapters.PostAdapterHandlers.OtherPostVideoIsCommentNoTagToroListener(this));
            }
            playerHelper.initialize(container, playbackInfo);
        }
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public boolean wantsToPlay() {
        // Returns true only when ToroUtil.visibleAreaOffset for this holder and its parent is at least 0.65.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public void pause() {
        // Brings back the thumbnail and camera animation over the video and stops the animation.
        // The helper is then paused if it exists.
        imageView.setVisibility(View.VISIBLE);
        cameraAnimation.setVisibility(View.VISIBLE);
        cameraAnimation.stopAnimation();
        if (playerHelper != null) playerHelper.pause();
    }

    @Override
    public boolean isPlaying() {
        return playerHelper != null && playerHelper.isPlaying();
    }

    @Override
    public void play() {
        if (playerHelper != null) {
            playerHelper.play();
        }
    }

    @Override
    public int getPlayerOrder() {
        // This is -1, RecyclerView.NO_POSITION, while the holder is not bound to a position.
        return getAdapterPosition();
    }

    @Override
    public im.ene.toro.media.PlaybackInfo getCurrentPlaybackInfo() {
        // Without a helper, this returns im.ene.toro.media.PlaybackInfo.SCRAP instead of null.
        return (playerHelper != null ? playerHelper.getLatestPlaybackInfo() : im.ene.toro.media.PlaybackInfo.SCRAP);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        GestureListener(PostModel post) {
            this.post = post;
        }

        /**
         * Consuming the down event lets the detector see the whole gesture, which it needs to
         * detect double taps.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Toggles the static flag shared across holders. The icon and volume refresh only if
            // the player view currently holds a player.
            MainActivity.isActive = !MainActivity.isActive;
            if (playerView.getPlayer() != null) {
                updateSoundState();
            }
            return true;
        }

    }

}
