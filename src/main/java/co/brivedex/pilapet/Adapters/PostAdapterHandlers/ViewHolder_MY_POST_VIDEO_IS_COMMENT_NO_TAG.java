/*
 * Shows a video post with a comment counter and no tag strip, and plays it inside a Toro
 * container. bindAll stores the video URI and wires the views. Toro then calls initialize, which
 * creates a PostActions helper on first use, and steers it through play, pause and release. A
 * gesture listener on the square frame turns a single tap into a toggle of the static
 * MainActivity.isActive sound flag, applied through updateSoundState, and a double tap into a like
 * request. The comment, promote and more views forward to the PostAdapter.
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
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.ToroUtil;
import im.ene.toro.widget.Container;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG extends BaseViewHolder implements ToroPlayer {

    io.reactivex.disposables.CompositeDisposable disposable;
    /**
     * Supplied by the view binding and copied into playerView by the constructor.
     */
    PlayerView videoView;
    AppCompatImageView imageView;
    CameraAnimation cameraAnimation;
    AppCompatImageView soundImage;
    AppCompatImageView commentButton;
    AppCompatTextView commentsNumber;
    AppCompatImageView more;

    private final PlayerView playerView;
    /**
     * Null before the first initialize and after release. All player methods here test it, except
     * updateSoundState, which requires it to be set.
     */
    PostActions playerHelper;
    /**
     * Written by bindAll, but used only when initialize creates a helper, so a new URI is picked
     * up once release has cleared the old helper.
     */
    private Uri videoUri;
    /**
     * Muted pair at level 0 and unmuted pair at level 1. Both are created once and reused whenever
     * the sound is toggled.
     */
    private VolumeInfo mutedVolume;
    private VolumeInfo unmutedVolume;

    ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG(ViewGroup parent, LayoutInflater layoutInflater,
                                               int layout, PostActionListener actionListener, PostAdapter adapter, AtomicInteger lastPosition) {
        super(parent, layoutInflater, layout);
        this.actions = actionListener;
        this.postAdapter = adapter;
        // The constructor depends on videoView being set once super returns; otherwise the next
        // line throws NullPointerException. With no controller and ZOOM mode, the video fills the
        // frame and its excess is cropped.
        playerView = videoView;
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        mutedVolume = new VolumeInfo(true, 0);
        unmutedVolume = new VolumeInfo(false, 1);
        // lastPosition goes to the dispatcher only; this holder keeps no reference to it.
        playerView.setControlDispatcher(new NoTagPlayerListener(this, lastPosition));

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindAll(final PostModel item, RequestManager glide,
                        RequestOptions requestOptions, RequestOptions thumbNailRequestOption) {
        // Has to happen before Toro's initialize, which throws while videoUri is still null.
        bind(item, glide, requestOptions);

        // The model's contents path is turned into a full URL by ServerUrl.buildServerUrl before
        // parsing.
        this.videoUri = Uri.parse(ServerUrl.buildServerUrl(item.getContents()));

        //Load thumbNail picture
        glide
                .load(ServerUrl.buildServerUrl(item.getThumbnail()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(thumbNailRequestOption)
                .into(imageView);

        // The detector is rebuilt on each bind, so its listener holds the post bound now and not a
        // recycled one.
        GestureDetector commentGestureDetector = new GestureDetector(itemView.getContext(), new CommentGestureListener(item));

        // The result of the detector is returned, and it stays true because onDown claims every
        // gesture.
        squareFrameLayout.setOnTouchListener((v, event) -> commentGestureDetector.onTouchEvent(event));

        // CountFormatter shortens the count before it fills the commentText string resource.
        commentsNumber.setText(itemView.getContext().getResources().getString(R.string.commentText, CountFormatter.format(item.getComments_count())));

        // The count and the button both open the same path through notifyPost.
        commentsNumber.setOnClickListener(view -> postAdapter.notifyPost(item));
        commentButton.setOnClickListener(view -> postAdapter.notifyPost(item));

        // The selected state follows is_promoted. The click handler shows the toast only while the
        // post is not promoted.
        promote.setSelected(item.isIs_promoted());

        promote.setOnClickListener(view -> {
            if (!item.isIs_promoted()) postAdapter.showToastById(item.getId());
        });

        more.setOnClickListener(view -> postAdapter.showReportDialog(item));

    }

    @Override
    public void initialize(Container container, im.ene.toro.media.PlaybackInfo playbackInfo) {
        // Enforces that bindAll ran first.
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        }
        // The helper and its playback listener are built once, and later initialize calls reuse
        // them until release.
        if (playerHelper == null) {
            playerHelper = new PostActions(this, videoUri);
            playerHelper.addPlayerEventListener(new NoTagPlaybackListener(this));
        }
        playerHelper.initialize(container, playbackInfo);
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public boolean wantsToPlay() {
        // Requires at least 65% of the item to be visible in its parent. For example, 0.65 passes
        // and 0.64 fails.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public int getPlayerOrder() {
        // Toro orders players by the holder's adapter position.
        return getPosition();
    }

    @Override
    public im.ene.toro.media.PlaybackInfo getCurrentPlaybackInfo() {
        // SCRAP means no saved state, which applies before initialize and after release.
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
        // The thumbnail and the stopped camera animation become visible whether or not a helper
        // exists.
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
            // Nulling the helper forces a new one, built with the current videoUri, on the next
            // initialize.
            playerHelper.release();
            playerHelper = null;
        }
    }

    // Applies the global sound setting to the player, shows the sound icon and starts a 2 s timer.
    final void updateSoundState() {

        // The old CompositeDisposable is disposed and a new one is made on every call.
        if (disposable != null) disposable.dispose();

        disposable = new io.reactivex.disposables.CompositeDisposable();

        // A true static flag selects the icon and unmutes; a false flag deselects it and mutes.
        // This throws NullPointerException if playerHelper is null.
        if (MainActivity.isActive) {
            soundImage.setSelected(true);
            playerHelper.setVolumeInfo(unmutedVolume);
        } else {
            soundImage.setSelected(false);
            playerHelper.setVolumeInfo(mutedVolume);
        }

        soundImage.setVisibility(View.VISIBLE);
        // The timer waits on the io scheduler and delivers to the observer on the main thread.
        Single.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyPostVideoIsCommentNoTagSoundObserver(this));
    }


    /**
     * Captures the post at bind time, so a double tap likes that post's id.
     */
    private class CommentGestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        CommentGestureListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event is required for the detector to see the taps that follow.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // The sound flag flips only after the double-tap timeout confirms a single tap. It
            // flips even with no player attached, but the volume is set only if playerView holds a
            // player.
            MainActivity.isActive = !MainActivity.isActive;
            if (playerView.getPlayer() != null) updateSoundState();

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Reports the current adapter position together with the post id.
            actions.onLikeRequested(getPosition(), post.getId());
            return true;
        }

    }

}
