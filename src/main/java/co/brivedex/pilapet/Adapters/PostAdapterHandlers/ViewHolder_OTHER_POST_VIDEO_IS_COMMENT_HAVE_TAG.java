/*
 * Shows a video post with a comment counter and a tag list, and plays the video inside a Toro
 * container. bindAll stores the video URI, loads the thumbnail and wires taps. A double tap likes
 * the post, a single tap flips the static MainActivity.isActive sound flag, and the comment, more
 * and tag controls call back into the adapter. The container then drives the ToroPlayer methods:
 * initialize builds a PostActions helper from the stored URI on demand, play and pause forward to
 * it when it exists, and release drops it. The sound icon and volume follow the static flag, which
 * other holders read too.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG extends BaseViewHolder implements ToroPlayer {

    PlayerView videoView;

    AppCompatImageView imageView;

    CameraAnimation cameraAnimation;

    AppCompatImageView soundImage;

    AppCompatImageView commentButton;

    AppCompatTextView commentsNumber;

    AppCompatImageView more;

    LinearLayout viewTags;

    /**
     * Null until initialize builds it and again after release. play, pause, isPlaying and
     * getCurrentPlaybackInfo check for null before using it.
     */
    PostActions playerHelper;

    /**
     * The same view as videoView, captured once in the constructor and handed to Toro by
     * getPlayerView.
     */
    private final PlayerView playerView;

    private Uri videoUri;

    /**
     * Disposed and replaced by a fresh CompositeDisposable on each updateSoundState call.
     */
    io.reactivex.disposables.CompositeDisposable disposable;

    /**
     * Built once per holder: muted at volume 0.0, and unmuted at full volume 1.0. updateSoundState
     * picks one of them from MainActivity.isActive.
     */
    private VolumeInfo mutedVolume;

    private VolumeInfo unmutedVolume;

    ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG(ViewGroup parent, LayoutInflater inflater, int layout,
                                                    PostActionListener actions, PostAdapter postAdapter, AtomicInteger playerOrder) {

        // videoView is read right after this returns, so the base constructor has to have bound
        // the layout views by then, or the next lines throw.
        super(parent, inflater, layout);

        this.actions = actions;
        this.postAdapter = postAdapter;

        this.playerView = videoView;
        // No on-screen controls are shown, because playback is driven by the container and by
        // taps. The control dispatcher set below receives this holder and the shared playerOrder
        // counter.
        this.playerView.setUseController(false);
        this.playerView.setResizeMode(4);

        mutedVolume = new VolumeInfo(true, 0.0f);
        unmutedVolume = new VolumeInfo(false, 1.0f);

        playerView.setControlDispatcher(new OtherPostVideoIsCommentHaveTagExoListener(this, playerOrder));

    }

    /**
     * Runs on a single tap when a player is attached. A true flag marks soundImage as selected and
     * sets full volume; a false flag unselects it and mutes. The icon is then made visible. The
     * timer runs on the io scheduler, and 2000 ms later the sound observer gets this holder on the
     * main thread.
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
                .subscribe(new OtherPostVideoIsCommentHaveTagSoundObserver(this));
    }

    @Override
    public void release() {
        // Releases the helper and drops it, so the next initialize(container, ...) call builds a fresh one.
        if (playerHelper != null) {
            playerHelper.release();
            playerHelper = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindAll(PostModel post, RequestManager _glide, RequestOptions _avatarOptions, RequestOptions _thumbnailOptions) {

        // The base bind fills the shared post header first, using the avatar options.
        bind(post, _glide, _avatarOptions);

        // Kept so initialize(container, ...) can build a player later. It stays null until the first bind.
        videoUri = Uri.parse(ServerUrl.buildServerUrl(post.getContents()));

        // Only the thumbnail is loaded here, with a cross-fade. The video itself is loaded later,
        // when the container initializes the player.
        _glide.load(ServerUrl.buildServerUrl(post.getThumbnail()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(_thumbnailOptions)
                .into(imageView);


        // A fresh detector per bind keeps its listener tied to the post now shown. It is fed every
        // touch on the square frame.
        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new GestureListener(post));

        squareFrameLayout.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        // The count is formatted by CountFormatter and placed into the commentText string
        // resource.
        commentsNumber.setText(
                itemView.getContext().getResources()
                        .getString(R.string.commentText,
                                CountFormatter.format(post.getComments_count()))
        );

        // The counter and the comment icon act the same: both hand the post to the adapter.
        commentsNumber.setOnClickListener(v -> postAdapter.notifyPost(post));
        commentButton.setOnClickListener(v -> postAdapter.notifyPost(post));

        more.setOnClickListener(v -> postAdapter.showPostOptions(post));

        // Hands the post's tagged people list to the adapter.
        viewTags.setOnClickListener(v -> postAdapter.showPeoples(post.getPeoples()));

    }

    /**
     * Throws if called before bindAll has set videoUri. The helper is created on the first call
     * and reused until release() releases it.
     */
    @Override
    public void initialize(Container container, im.ene.toro.media.PlaybackInfo playbackInfo) {
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        } else {
            if (playerHelper == null) {
                playerHelper = new PostActions(this, videoUri);
                playerHelper.addPlayerEventListener(new OtherPostVideoIsCommentHaveTagToroListener(this));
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
        // True only when ToroUtil.visibleAreaOffset for this holder and its parent is 0.65 or more.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public void pause() {
        // Makes the thumbnail and the camera animation visible over the video again and stops the
        // animation. The helper is then paused, or skipped if none exists yet.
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
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the holder has
        // no bound position.
        return getAdapterPosition();
    }

    @Override
    public im.ene.toro.media.PlaybackInfo getCurrentPlaybackInfo() {
        // Without a helper, this returns im.ene.toro.media.PlaybackInfo.SCRAP rather than null.
        return (playerHelper != null ? playerHelper.getLatestPlaybackInfo() : im.ene.toro.media.PlaybackInfo.SCRAP);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        GestureListener(PostModel post) {
            this.post = post;
        }

        /**
         * Returning true consumes the down event, so the detector receives the rest of the gesture
         * and can tell single taps from double taps.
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
            // Flips the static flag that other holders also read. The icon and volume are updated
            // only while the player view has a player attached.
            MainActivity.isActive = !MainActivity.isActive;
            if (playerView.getPlayer() != null) {
                updateSoundState();
            }
            return true;
        }

    }

}
