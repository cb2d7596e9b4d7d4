/*
 * Shows a video post that has a comment counter and a strip of tagged people, and plays it inside
 * a Toro container. bindAll fills the views and stores the video URI. Toro later calls initialize,
 * which builds a PostActions helper around that URI on first use, then drives the helper through
 * play, pause and release. Taps on the square frame go to a gesture listener: a single tap flips
 * the static MainActivity.isActive sound flag and reapplies the volume through updateSoundState,
 * and a double tap asks the action listener to like the post. The comment, promote, more and tag
 * views call back into the PostAdapter.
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
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.ToroUtil;
import im.ene.toro.widget.Container;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG extends BaseViewHolder implements ToroPlayer {

    io.reactivex.disposables.CompositeDisposable disposable;
    /**
     * Filled by the view binding; the constructor copies it into the final playerView.
     */
    PlayerView videoView;
    AppCompatImageView imageView;
    CameraAnimation cameraAnimation;
    AppCompatImageView soundImage;
    AppCompatImageView commentButton;
    AppCompatTextView commentsNumber;
    AppCompatImageView more;
    LinearLayout viewTags;


    private final PlayerView playerView;
    /**
     * Null until the first initialize and again after release. Every player method here checks it,
     * except updateSoundState, which needs it to be set.
     */
    PostActions playerHelper;
    /**
     * Set by bindAll and read only when initialize creates a new helper, so a changed URI reaches
     * playback only after release has cleared the helper.
     */
    private Uri videoUri;
    /**
     * Toro volume pairs: muted at level 0, and unmuted at full level 1. They are built once and
     * reused on every sound toggle.
     */
    private VolumeInfo mutedVolume;
    private VolumeInfo unmutedVolume;

    ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG(ViewGroup parent, LayoutInflater layoutInflater,
                                                 int layout, PostActionListener actionListener, PostAdapter adapter, AtomicInteger lastPosition) {
        super(parent, layoutInflater, layout);
        this.actions = actionListener;
        this.postAdapter = adapter;
        // videoView must already be set when super returns, or the next call throws
        // NullPointerException. Controls are hidden, and ZOOM fills the frame by cropping any
        // video whose aspect ratio differs.
        playerView = videoView;
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        mutedVolume = new VolumeInfo(true, 0);
        unmutedVolume = new VolumeInfo(false, 1);
        // The lastPosition counter is handed to the dispatcher and is not kept in this holder.
        playerView.setControlDispatcher(new HaveTagPlayerListener(this, lastPosition));

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindAll(final PostModel item, RequestManager glide,
                        RequestOptions requestOptions, RequestOptions thumbNailRequestOption) {
        // Must run before Toro calls initialize, which throws while videoUri is null. The contents
        // and thumbnail paths from the model both go through ServerUrl.buildServerUrl before use.
        bind(item, glide, requestOptions);
        this.videoUri = Uri.parse(ServerUrl.buildServerUrl(item.getContents()));
        //Load thumbNail picture
        glide
                .load(ServerUrl.buildServerUrl(item.getThumbnail()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(thumbNailRequestOption)
                .into(imageView);

        // A new detector and listener are made on every bind, so taps act on the post that is
        // bound now. The touch listener returns the detector's result, which stays true because
        // onDown consumes the gesture.
        GestureDetector CommentTagGestureDetector = new GestureDetector(itemView.getContext(), new CommentTagGestureListener(item));
        squareFrameLayout.setOnTouchListener((v, event) -> CommentTagGestureDetector.onTouchEvent(event));

        // The count is shortened by CountFormatter and placed into the commentText string
        // resource. Tapping either the count or the button calls notifyPost for this post.
        commentsNumber.setText(itemView.getContext().getResources().getString(R.string.commentText, CountFormatter.format(item.getComments_count())));
        commentsNumber.setOnClickListener(view -> postAdapter.notifyPost(item));
        commentButton.setOnClickListener(view -> postAdapter.notifyPost(item));
        // The selected state mirrors is_promoted. A click shows the toast only for a post that is
        // not yet promoted and does nothing otherwise.
        promote.setSelected(item.isIs_promoted());
        promote.setOnClickListener(view -> {
            if (!item.isIs_promoted()) postAdapter.showToastById(item.getId());
        });
        more.setOnClickListener(view -> postAdapter.showReportDialog(item));
        viewTags.setOnClickListener(view -> postAdapter.showPeoples(item.getPeoples()));
    }

    @Override
    public void initialize(Container container, im.ene.toro.media.PlaybackInfo playbackInfo) {
        // Enforces the bindAll-before-initialize order.
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        }
        // The helper and its playback listener are made once and then reused across repeated
        // initialize calls until release clears them.
        if (playerHelper == null) {
            playerHelper = new PostActions(this, videoUri);
            playerHelper.addPlayerEventListener(new HaveTagPlaybackListener(this));
        }
        playerHelper.initialize(container, playbackInfo);
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public boolean wantsToPlay() {
        // Plays only when at least 65% of the item is visible inside its parent. For example, 0.70
        // visible qualifies and 0.60 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public int getPlayerOrder() {
        // The holder's adapter position is used as Toro's ordering key.
        return getPosition();
    }

    @Override
    public im.ene.toro.media.PlaybackInfo getCurrentPlaybackInfo() {
        // SCRAP reports that no playback state is saved, which is the case before the first
        // initialize and after release.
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
        // The thumbnail and the stopped camera animation are shown even when no helper exists, so
        // a paused row always shows its still image.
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
            // Clearing the field makes the next initialize build a new helper with the current
            // videoUri.
            playerHelper.release();
            playerHelper = null;
        }
    }

    // Applies the global sound setting to the player, shows the sound icon and starts a 2 s timer.
    final void updateSoundState() {

        // Each call starts with a new CompositeDisposable, and the previous one is disposed first.
        if (disposable != null) disposable.dispose();

        disposable = new io.reactivex.disposables.CompositeDisposable();

        // The static flag decides the state: true selects the sound icon and unmutes, false
        // deselects it and mutes. playerHelper must be non-null here, or this throws
        // NullPointerException.
        if (MainActivity.isActive) {
            soundImage.setSelected(true);
            playerHelper.setVolumeInfo(unmutedVolume);
        } else {
            soundImage.setSelected(false);
            playerHelper.setVolumeInfo(mutedVolume);
        }

        soundImage.setVisibility(View.VISIBLE);
        // The delay runs on the io scheduler and the result arrives on the main thread, so the
        // observer may touch views.
        Single.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SoundHideObserver(this));
    }


    /**
     * Keeps the post that was bound when the listener was created, so likes go to that post's id.
     */
    private class CommentTagGestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        CommentTagGestureListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector receive the rest of the gesture and report
            // taps.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // The detector confirms a single tap only after the double-tap timeout, so a double
            // tap never flips the sound. The flag flips even with no player attached; the volume
            // is applied only when playerView has a player.
            MainActivity.isActive = !MainActivity.isActive;
            if (playerView.getPlayer() != null)
                updateSoundState();

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Sends the holder's current adapter position together with the post id.
            actions.onLikeRequested(getPosition(), post.getId());
            return true;
        }

    }

}
