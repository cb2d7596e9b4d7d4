/*
 * Binds one image post that has a comment counter and a tag strip into a list row, and turns taps
 * on it into calls on the adapter and the action listener. bindAll runs the base bind first, then
 * loads the post image from a server URL built from the post's contents, and then wires every
 * listener. A double tap on the image or on the square frame requests a like, and the comment
 * count and comment icon both open the post. The promote toggle, the more button and the tag strip
 * each call back into postAdapter with the bound post's data. The view fields are package-private
 * because the matching binding class in this package assigns them.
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
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG extends BaseViewHolder {

    AppCompatImageView imageView;
    AppCompatImageView commentButton;
    AppCompatTextView commentsNumber;
    AppCompatImageView more;
    LinearLayout viewTags;
    ProgressBar progressBar;

    /**
     * Both fields must be set here, before bindAll runs: bindAll reads postAdapter at once for the
     * activity, and every listener it wires calls through actions or postAdapter later.
     */
    ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG(ViewGroup group, LayoutInflater inflater, int layoutId, PostActionListener actions, PostAdapter postAdapter) {
        super(group, inflater, layoutId);
        this.actions = actions;
        this.postAdapter = postAdapter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAll(PostModel post, RequestManager glide, RequestOptions options, RequestOptions options2) {
        // The base bind gets options, while the post image below gets options2, so the two image
        // requests are configured separately.
        bind(post, glide, options);

        // progressBar goes to loadImage along with the image view, as part of the same load of the
        // post image.
        this.loadImage(imageView, progressBar, ServerUrl.buildServerUrl(post.getContents()), glide, options2);

        com.ablanco.zoomy.Zoomy.Builder likeBuilder = new com.ablanco.zoomy.Zoomy.Builder(postAdapter.getActivity());
        likeBuilder.target(imageView);
        // getAdapterPosition() is evaluated when the like fires, not at bind time.
        likeBuilder.doubleTapListener(view -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        likeBuilder.register();

        // A double tap on the post also sends a like
        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new PostGestureListener(post));
        // The listener returns the detector's result, and onDown always returns true, so the frame
        // consumes each gesture from its down event and its own click handling never sees it. Each
        // bind replaces this listener with one that holds the new post.
        squareFrameLayout.setOnTouchListener((view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent));

        // The count is formatted by CountFormatter and passed as the argument of the commentText
        // string resource.
        commentsNumber.setText(itemView.getContext().getResources().getString(R.string.commentText, CountFormatter.format(post.getComments_count())));

        // The count text and the comment icon both call notifyPost with the same bound post.
        commentsNumber.setOnClickListener(view -> postAdapter.notifyPost(post));
        commentButton.setOnClickListener(view -> postAdapter.notifyPost(post));

        // The selected state is set again on every bind, so a recycled row does not keep the
        // previous post's promotion state.
        promote.setSelected(post.isIs_promoted());
        promote.setOnClickListener(view -> {
            // A click on an already promoted post does nothing; only an unpromoted post reaches
            // showToastById with its id.
            if (!post.isIs_promoted())
                postAdapter.showToastById(post.getId());

        });
        more.setOnClickListener(view -> {
            postAdapter.showReportDialog(post);
        });
        // The post's people list is handed to showPeoples without any change.
        viewTags.setOnClickListener(view -> postAdapter.showPeoples(post.getPeoples()));
    }

    /**
     * A new instance is created on each bind and keeps that bind's post, so a like sent through
     * this detector carries the id of the post now shown.
     */
    private class PostGestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        PostGestureListener(final PostModel post) {
            this.post = post;
        }

        // Consuming the down event is needed for the double tap to be detected
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Sends the same like request as the listener given to likeBuilder, with getAdapterPosition() read at
            // tap time.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            // Returning true marks the double tap as handled.
            return true;
        }
    }

}
