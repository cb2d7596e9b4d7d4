/*
 * Shows one of the user's own video posts in a feed list and serves as a playback target for the
 * Toro player container. bindAll stores the video address, loads the thumbnail and wires taps.
 * initialize then lazily builds a PostActions helper for that address, and play, pause, isPlaying
 * and getCurrentPlaybackInfo delegate to it until release drops it. A single tap flips the shared
 * MainActivity.isActive sound flag, and restartPlayback applies it as the helper's volume, while a
 * double tap asks the listener to like the post.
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

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;

public class ViewHolder_MY_POST_VIDEO_NO_COMMENT_NO_TAG extends BaseViewHolder implements ToroPlayer {
    /**
     * Fixed volume settings swapped in by restartPlayback: muted at level 0 and unmuted at full
     * level 1.
     */
    private VolumeInfo mutedVolume, unmutedVolume;
    private final PlayerView playerView;
    private Uri videoUri;
    io.reactivex.disposables.CompositeDisposable disposables;
    PlayerView videoView;
    CameraAnimation cameraAnimation;
    AppCompatImageView soundImage, more, imageView;
    /**
     * Created lazily by initialize and set back to null by release, so every playback call checks
     * it for null first.
     */
    PostActions playerHelper;

    public ViewHolder_MY_POST_VIDEO_NO_COMMENT_NO_TAG(
            ViewGroup parent, LayoutInflater inflater, int layout,
            PostActionListener listener, PostAdapter adapter, AtomicInteger currentPlayViewId) {

        super(parent, inflater, layout);
        this.actions = listener;
        this.postAdapter = adapter;

        // videoView is read only after super returns, so it must already be bound by then or the
        // next call throws NullPointerException.
        playerView = videoView;
        playerView.setUseController(false);
        playerView.setResizeMode(RESIZE_MODE_ZOOM);

        mutedVolume = new VolumeInfo(true, 0f);
        unmutedVolume = new VolumeInfo(false, 1f);

        playerView.setControlDispatcher(new MyPostVideoNoCommentNoTagExoListener(this,currentPlayViewId));
    }

    final void restartPlayback() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // The static flag picks the sound state: true selects the icon and sets volume 1, false
        // clears it and sets volume 0.
        if (MainActivity.isActive) {
            soundImage.setSelected(true);
            playerHelper.setVolumeInfo(unmutedVolume);
        } else {
            soundImage.setSelected(false);
            playerHelper.setVolumeInfo(mutedVolume);
        }
        soundImage.setVisibility(View.VISIBLE);
        // After 2000 ms on the io scheduler, the tick is delivered on the main thread to the sound
        // observer, which is given this holder.
        io.reactivex.Single.timer(2000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyPostVideoNoCommentNoTagSoundObserver(this));
    }

    @Override
    public void release() {

        if (playerHelper != null) {
            playerHelper.release();
            playerHelper = null;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAll(PostModel post, RequestManager mainImageLoader, RequestOptions profileOptions, RequestOptions thumbnailOptions) {
        super.bind(post, mainImageLoader, profileOptions);
        // This must run before initialize, which throws IllegalStateException while videoUri is
        // still null.
        this.videoUri = Uri.parse(ServerUrl.buildServerUrl(post.getContents()));
        mainImageLoader.load(ServerUrl.buildServerUrl(post.getThumbnail())).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(thumbnailOptions).into(imageView);

        GestureDetector detector = new GestureDetector(itemView.getContext(), new ViewHolder_MY_POST_VIDEO_NO_COMMENT_NO_TAG.PostDoubleTapListener(post));
        // Every touch on the square frame goes to the detector, which turns it into the double and
        // single taps handled by PostDoubleTapListener.
        squareFrameLayout.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        promote.setSelected(post.isIs_promoted());

        // Tapping an already promoted post does nothing; otherwise the adapter shows a toast for
        // this post id.
        promote.setOnClickListener(v -> {
            if (!post.isIs_promoted())
                postAdapter.showToastById(post.getId());
        });
        more.setOnClickListener(v -> postAdapter.showReportDialog(post));
    }

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (videoUri == null) {
            throw new IllegalStateException("Video is null.");
        }
        // The helper is built once and reused on later initialize calls until release clears it.
        if (playerHelper == null) {
            playerHelper = new PostActions(this, videoUri);
            playerHelper.addPlayerEventListener(new MyPostVideoNoCommentNoTagToroListener(this));

        }

        playerHelper.initialize(container, playbackInfo);
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    // Plays only once enough of the item is visible in its parent.
    @Override
    public boolean wantsToPlay() {
        // For example, an offset of 0.6 gives false and 0.7 gives true.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override
    public int getPlayerOrder() {
        return getAdapterPosition();
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        // Without a helper this returns PlaybackInfo.SCRAP rather than null.
        return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : PlaybackInfo.SCRAP;
    }

    @Override
    public boolean isPlaying() {
        return playerHelper != null && playerHelper.isPlaying();
    }

    @Override
    public void pause() {
        // The thumbnail and camera animation are shown even when no helper exists, so pause always
        // restores the still view.
        imageView.setVisibility(View.VISIBLE);
        cameraAnimation.setVisibility(View.VISIBLE);
        cameraAnimation.startAnimation();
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

    private class PostDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        private final PostModel post;

        PostDoubleTapListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true on down keeps the gesture alive, so the detector can later report
            // taps and double taps.
            return true;
        }

        // A single tap toggles the sound.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // The flag is static, so this changes the sound for every video holder;
            // restartPlayback runs only when a player is attached.
            MainActivity.isActive = !MainActivity.isActive;
            if (playerView.getPlayer() != null) {
                restartPlayback();
            }
            return true;
        }
    }

}
