/*
 * Binds one image post with neither a comment counter nor a tag strip into a list row, and routes
 * taps to the adapter and the action listener. bindAll runs the base bind, loads the post image
 * from the server URL built from its contents, then wires the listeners. A double tap on the image
 * or on the square frame requests a like, while the promote toggle and the more button call back
 * into postAdapter.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.PostModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG extends BaseViewHolder {

    AppCompatImageView imageView;
    AppCompatImageView more;
    ProgressBar progressBar;

    /**
     * Both fields must be set before bindAll, which reads postAdapter for the activity at once,
     * and whose listeners call both later.
     */
    ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG(ViewGroup group, LayoutInflater inflater, int layoutId, PostActionListener actions, PostAdapter postAdapter) {
        super(group, inflater, layoutId);
        this.actions = actions;
        this.postAdapter = postAdapter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAll(PostModel post, RequestManager glide, RequestOptions options, RequestOptions options2) {
        // The base bind uses options, and the post image uses options2.
        bind(post, glide, options);

        this.loadImage(imageView, progressBar, ServerUrl.buildServerUrl(post.getContents()), glide, options2);

        com.ablanco.zoomy.Zoomy.Builder likeBuilder = new com.ablanco.zoomy.Zoomy.Builder(postAdapter.getActivity());
        likeBuilder.target(imageView);
        // getAdapterPosition() is evaluated per click, not at bind.
        likeBuilder.doubleTapListener(view -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        likeBuilder.register();

        // A double tap on the post also sends a like
        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new PostGestureListener4(post));
        // Because onDown always returns true, the detector consumes each gesture and the frame's
        // own click handling never sees it; each bind installs a new listener.
        squareFrameLayout.setOnTouchListener((view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent));

        // Reset on every bind so a recycled row shows this post's flag.
        promote.setSelected(post.isIs_promoted());
        promote.setOnClickListener(view -> {
            // A click on a promoted post does nothing.
            if (!post.isIs_promoted())
                postAdapter.showToastById(post.getId());

        });
        more.setOnClickListener(view -> {
            postAdapter.showReportDialog(post);
        });
    }
    /**
     * Made anew on each bind, holding that bind's post so the like carries its id.
     */
    private class PostGestureListener4 extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        PostGestureListener4(final PostModel post) {
            this.post = post;
        }

        // Consuming the down event is needed for the double tap to be detected
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Same like request as the image's double-tap listener, with the position read at tap
            // time.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }
    }

}
