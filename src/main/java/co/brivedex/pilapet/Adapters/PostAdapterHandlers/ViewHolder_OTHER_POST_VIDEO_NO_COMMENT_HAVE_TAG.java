/*
 * View holder for another user's video post that has a tagged-people row, driven by Toro as a
 * player inside a scrolling container. bindAll must run first, because initialize throws without
 * the video URI it sets. initialize then builds a PostActions helper once and reuses it for play
 * and pause until release clears it. Sound comes from the static MainActivity.isActive flag, which
 * a single tap toggles for every holder that reads it.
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
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.widget.Container;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;

public class ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_HAVE_TAG extends BaseViewHolder implements ToroPlayer {
    PlayerView videoView;
    AppCompatImageView imageView;
    CameraAnimation cameraAnimation;
    AppCompatImageView soundImage;
    AppCompatImageView more;
    LinearLayout viewTags;
    private final PlayerView playerView;

    /**
     * Null until initialize and again after release; play, pause and the state getters check it
     * before use.
     */
    PostActions playerHelper;

    private Uri videoUri;
    private VolumeInfo mutedVolume;
    private VolumeInfo unmutedVolume;
    io.reactivex.disposables.CompositeDisposable disposables;


    ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_HAVE_TAG(ViewGroup parent, LayoutInflater layoutInflater, int layoutId,
                                                    PostActionListener listener, PostAdapter postAdapter, AtomicInteger tagPosition) {
        super(parent, layoutInflater, layoutId);
        actions = listener;
        this.postAdapter = postAdapter;
        // videoView must already be set when super returns, or the following calls throw
        // NullPointerException.
        playerView = videoView;
        playerView.setUseController(false);
        playerView.setResizeMode(RESIZE_MODE_ZOOM);
        mutedVolume = new VolumeInfo(true, 0);
        unmutedVolume = new VolumeInfo(false, 1.0f);
        // Play and pause requests from the view go through this dispatcher, which shares the
        // caller's tagPosition.
        playerView.setControlDispatcher(new OtherPostVideoNoCommentHaveTagExoListener(this, tagPosition));


    }

    // Applies the current sound state and shows the sound icon for two seconds.
    final void showSoundIcon() {

        // Dispose the previous composite before making a new one, so anything still held by it
        // stops.
        if (disposables != null) {
            disposables.dispose();
        }

        disposables = new io.reactivex.disposables.CompositeDisposable();
        // isActive true means sound on: the icon is selected and full volume 1.0 is applied;
        // otherwise the icon is unselected and the volume is 0 with mute set.
        if (MainActivity.isActive) {
            soundImage.setSelected(true);
            playerHelper.setVolumeInfo(unmutedVolume);
        } else {
            soundImage.setSelected(false);
            playerHelper.setVolumeInfo(mutedVolume);
        }
        soundImage.setVisibility(View.VISIBLE);
        // After 2000 ms on the io scheduler, the observer runs on the main thread, where view
        // changes are allowed.
        Single.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OtherPostVideoNoCommentHaveTagSoundObserver(this));

    }

    @Override
    public void release() {
        // Releasing and nulling the helper lets the next initialize build a fresh one.
        if (playerHelper != null) {
            playerHelper.release();
            playerHelper = null;
        }
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAll(final PostModel model, final RequestManager glide, final RequestOptions profileOptions, final RequestOptions thumbnailOptions) {
        bind(model, glide, profileOptions);
        // Only the URI is stored here; the player is built later in initialize.
        videoUri = Uri.parse(ServerUrl.buildServerUrl(model.getContents()));
        glide.load(ServerUrl.buildServerUrl(model.getThumbnail()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(thumbnailOptions)
                .into(imageView);
        // A new detector per bind captures the current model, so taps act on the post now shown in
        // this recycled holder.
        final GestureDetector mGestureDetector = new GestureDetector(itemView.getContext(), new GestureListener(model));
        squareFrameLayout.setOnTouchListener((view, event) -> mGestureDetector.onTouchEvent(event));

        more.setOnClickListener(view -> postAdapter.showPostOptions(model));

        viewTags.setOnClickListener(view -> postAdapter.showPeoples(model.getPeoples()));

    }

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        // Calling initialize before bindAll fails fast here.
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        }

        // The helper is reused across initialize calls, and the event listener is added only when
        // the helper is created, so it is not registered twice.
        if (playerHelper == null) {
            playerHelper = new PostActions(this, videoUri);
            playerHelper.addPlayerEventListener(new OtherPostVideoNoCommentHaveTagToroListener(this));
        }
        playerHelper.initialize(container, playbackInfo);
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }


    @Override
    public boolean wantsToPlay() {
        // Plays only when at least 65% of the item is visible: 0.7 plays, 0.6 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public int getPlayerOrder() {
        // The dispatcher compares this position with the shared stored position.
        return getAdapterPosition();
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : PlaybackInfo.SCRAP;
    }

    @Override
    public boolean isPlaying() {
        return playerHelper != null && playerHelper.isPlaying();
    }

    @Override
    public void pause() {
        // The thumbnail and a still camera icon are shown even when no helper exists yet.
        imageView.setVisibility(View.VISIBLE);
        cameraAnimation.setVisibility(View.VISIBLE);
        cameraAnimation.stopAnimation();
        if (playerHelper != null) {
            playerHelper.pause();
        }
    }

    @Override
    public void play() {
        if (playerHelper != null) {
            playerHelper.play();
        }
    }

    /**
     * Touch handling on the square frame: a double tap requests a like, and a confirmed single tap
     * toggles sound.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        GestureListener(final PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event lets the touch listener keep receiving the rest of the
            // gesture.
            return true;
        }

        @Override
        public boolean onDoubleTap(final MotionEvent e) {
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

        /**
         * A single tap is confirmed only when no second tap follows, so a double tap likes without
         * also toggling sound.
         */
        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e) {
            MainActivity.isActive = !MainActivity.isActive;

            // The flag flips either way, but the icon and volume update only when a player is
            // attached.
            if (playerView.getPlayer() != null)
                showSoundIcon();

            return true;
        }

    }
}
