/*
 * Shows a video post with a strip of tagged people and no comment views, played inside a Toro
 * container. bindAll records the video URI and attaches the click handlers. Toro's initialize then
 * creates a PostActions helper on first use and drives it through play, pause and release. A
 * gesture listener on the square frame uses a single tap to flip the static MainActivity.isActive
 * sound flag and apply it through updateSoundState, and a double tap to request a like. The
 * promote, more and tag views call into the PostAdapter.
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

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.Core.PostActions;
import co.brivedex.pilapet.Models.PostModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.ToroUtil;
import im.ene.toro.widget.Container;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG extends BaseViewHolder implements ToroPlayer {

    /**
     * Replaced on each updateSoundState call after the previous one is disposed.
     */
    io.reactivex.disposables.CompositeDisposable disposable;

    /**
     * Filled by the view binding and copied into playerView during construction.
     */
    PlayerView videoView;
    AppCompatImageView imageView;
    CameraAnimation cameraAnimation;
    AppCompatImageView soundImage;
    AppCompatImageView more;
    LinearLayout viewTags;

    private final PlayerView playerView;
    /**
     * Absent until the first initialize and cleared by release. The player methods guard against
     * null, except updateSoundState, which needs it present.
     */
    PostActions playerHelper;

    /**
     * Stored by bindAll, but only read when initialize creates a new helper, so a rebound URI
     * applies once release has cleared the old helper.
     */
    private Uri videoUri;

    /**
     * Muted at level 0 and unmuted at level 1. Both are reused on every sound toggle.
     */
    private VolumeInfo mutedVolume;
    private VolumeInfo unmutedVolume;

    public ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG(ViewGroup parent, LayoutInflater layoutInflater,
                                                 int layout, PostActionListener actionListener, PostAdapter adapter, AtomicInteger lastPosition) {
        super(parent, layoutInflater, layout);
        this.actions = actionListener;
        this.postAdapter = adapter;
        // If videoView is still null after super, this constructor fails with
        // NullPointerException. ZOOM fills the frame by cropping, and no playback controls are
        // shown.
        playerView = videoView;
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        mutedVolume = new VolumeInfo(true, 0);
        unmutedVolume = new VolumeInfo(false, 1);

        // lastPosition is only forwarded to the dispatcher.
        playerView.setControlDispatcher(new MyPostVideoNoCommentHaveTagExoListener(this, lastPosition));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindAll(final PostModel item, RequestManager glide, RequestOptions requestOptions, RequestOptions thumbNailRequestOption) {

        // Must precede Toro's initialize, which throws while videoUri is null.
        bind(item, glide, requestOptions);

        // The contents path becomes a full URL through ServerUrl.buildServerUrl, as the thumbnail
        // path does below.
        this.videoUri = Uri.parse(ServerUrl.buildServerUrl(item.getContents()));

        //Load thumbNail picture
        glide
                .load(ServerUrl.buildServerUrl(item.getThumbnail()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(thumbNailRequestOption)
                .into(imageView);

        // A new detector is made per bind, so the listener refers to the post bound now.
        GestureDetector detector = new GestureDetector(itemView.getContext(), new VideoTagGestureListener(item));

        // The detector's result is returned, and it stays true because onDown consumes each
        // gesture.
        squareFrameLayout.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        // The selected state reflects is_promoted. The toast is shown only for a post that is not
        // promoted.
        promote.setSelected(item.isIs_promoted());
        promote.setOnClickListener(view -> {
            if (!item.isIs_promoted()) postAdapter.showToastById(item.getId());
        });

        more.setOnClickListener(view -> postAdapter.showReportDialog(item));

        // Opens the list of tagged people from the post's getPeoples data.
        viewTags.setOnClickListener(view -> {

            postAdapter.showPeoples(item.getPeoples());

        });

    }


    @Override
    public void initialize(Container container, im.ene.toro.media.PlaybackInfo playbackInfo) {
        // Requires bindAll to have run first.
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        }
        // The helper and its playback listener are made once, then reused until release sets the
        // helper back to null.
        if (playerHelper == null) {
            playerHelper = new PostActions(this, videoUri);
            playerHelper.addPlayerEventListener(new MyPostVideoNoCommentHaveTagToroListener(this));
        }
        playerHelper.initialize(container, playbackInfo);
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public boolean wantsToPlay() {
        // Allows playback only when at least 65% of the item is visible in its parent, so 0.8
        // plays and 0.5 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public int getPlayerOrder() {
        // The adapter position acts as Toro's ordering key.
        return getPosition();
    }

    @Override
    public im.ene.toro.media.PlaybackInfo getCurrentPlaybackInfo() {
        // SCRAP is returned when there is no helper, meaning no playback state is saved.
        return playerHelper != null
                ? playerHelper.getLatestPlaybackInfo()
                : im.ene.toro.media.PlaybackInfo.SCRAP;
    }

    @Override
    public boolean isPlaying() {

        return playerHelper != null && playerHelper.isPlaying();
    }

    @Override
    public void pause() {
        // The still thumbnail and the stopped camera animation are shown even with no helper
        // present.
        imageView.setVisibility(View.VISIBLE);
        cameraAnimation.setVisibility(View.VISIBLE);
        cameraAnimation.stopAnimation();
        if (playerHelper != null) playerHelper.pause();
    }

    @Override
    public void play() {
        if (playerHelper != null) playerHelper.play();
    }

    @Override
    public void release() {
        if (playerHelper != null) {
            playerHelper.release();
            // The next initialize will build a new helper from the current videoUri.
            playerHelper = null;
        }
    }


    // Applies the global sound setting to the player, shows the sound icon and starts a 2 s timer.
    final void updateSoundState() {

        if (disposable != null) disposable.dispose();

        disposable = new io.reactivex.disposables.CompositeDisposable();

        // A true static flag selects the icon and unmutes, a false flag mutes. A null playerHelper
        // here throws NullPointerException.
        if (MainActivity.isActive) {
            soundImage.setSelected(true);
            playerHelper.setVolumeInfo(unmutedVolume);
        } else {
            soundImage.setSelected(false);
            playerHelper.setVolumeInfo(mutedVolume);
        }

        soundImage.setVisibility(View.VISIBLE);
        // The two-second wait runs on the io scheduler, and the observer is called on the main
        // thread.
        Single.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyPostVideoNoCommentHaveTagSoundObserver(this));
    }


    /**
     * Holds the post that was bound when the listener was made, for the like request.
     */
    private class VideoTagGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final PostModel post;

        VideoTagGestureListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Consuming the down event lets the detector track the taps that follow.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // A single tap is confirmed only after the double-tap window, so a double tap leaves
            // the sound alone. The flag flips even without a player; the volume is applied only
            // when one is attached.
            MainActivity.isActive = !MainActivity.isActive;
            if (playerView.getPlayer() != null) updateSoundState();

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Sends the current adapter position with the post id.
            actions.onLikeRequested(getPosition(), post.getId());
            return true;
        }
    }

}
