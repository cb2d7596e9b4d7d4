/*
 * Binds one image post that has a tag strip but no comment counter into a list row, and routes
 * taps to the adapter and the action listener. bindAll runs the base bind, loads the post image
 * from the server URL built from its contents, then wires the listeners. A double tap on the image
 * or on the square frame requests a like. The promote toggle, the more button and the tag strip
 * call back into postAdapter with the bound post's data.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.PostModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG extends BaseViewHolder {

    AppCompatImageView imageView;
    AppCompatImageView more;
    LinearLayout viewTags;
    ProgressBar progressBar;

    /**
     * Both fields must be set before bindAll, which reads postAdapter for the activity right away
     * and whose listeners call both later.
     */
    ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG(ViewGroup group, LayoutInflater inflater, int layoutId, PostActionListener actions, PostAdapter postAdapter) {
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
        // getAdapterPosition() is called at click time, not captured when binding.
        likeBuilder.doubleTapListener(view -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        likeBuilder.register();

        // A double tap on the post also sends a like
        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new PostGestureListener3(post));
        // With onDown always returning true, the detector consumes each gesture, so the frame's
        // own click handling never sees it; each bind installs a new listener for the new post.
        squareFrameLayout.setOnTouchListener((view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent));

        // Reset on every bind so a recycled row shows this post's promotion flag.
        promote.setSelected(post.isIs_promoted());
        promote.setOnClickListener(view -> {
            // Only an unpromoted post reaches showToastById; a click on a promoted one does
            // nothing.
            if (!post.isIs_promoted())
                postAdapter.showToastById(post.getId());

        });
        more.setOnClickListener(view -> {
            postAdapter.showReportDialog(post);
        });
        // The post's people list goes to showPeoples unchanged.
        viewTags.setOnClickListener(view -> postAdapter.showPeoples(post.getPeoples()));
    }

    /**
     * Made anew on each bind, it keeps that bind's post so the like carries the current post's id.
     */
    private class PostGestureListener3 extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        PostGestureListener3(final PostModel post) {
            this.post = post;
        }

        // Consuming the down event is needed for the double tap to be detected
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Sends the same like request as the image's double-tap listener, with the position
            // read at tap time.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }
    }

}
