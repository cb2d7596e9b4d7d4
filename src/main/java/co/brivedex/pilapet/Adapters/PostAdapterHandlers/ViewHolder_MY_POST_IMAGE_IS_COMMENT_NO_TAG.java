/*
 * Binds one image post that has a comment counter but no tag strip into a list row, and maps taps
 * on it to calls on the adapter and the action listener. bindAll runs the base bind, loads the
 * post image from the server URL built from its contents, and then wires the listeners. A double
 * tap on the image or on the square frame requests a like, and the comment count and comment icon
 * open the post. The promote toggle and the more button call back into postAdapter with the bound
 * post's data.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder_MY_POST_IMAGE_IS_COMMENT_NO_TAG extends BaseViewHolder {

    AppCompatImageView imageView;
    AppCompatImageView commentButton;
    AppCompatTextView commentsNumber;
    AppCompatImageView more;
    ProgressBar progressBar;

    /**
     * actions and postAdapter are set here because bindAll reads postAdapter at once for the
     * activity, and every listener it wires calls one of them later.
     */
    ViewHolder_MY_POST_IMAGE_IS_COMMENT_NO_TAG(ViewGroup group, LayoutInflater inflater, int layoutId, PostActionListener actions, PostAdapter postAdapter) {
        super(group, inflater, layoutId);
        this.actions = actions;
        this.postAdapter = postAdapter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAll(PostModel post, RequestManager glide, RequestOptions options, RequestOptions options2) {
        // The base bind uses options, and the post image below uses options2.
        bind(post, glide, options);

        this.loadImage(imageView, progressBar, ServerUrl.buildServerUrl(post.getContents()), glide, options2);

        com.ablanco.zoomy.Zoomy.Builder likeBuilder = new com.ablanco.zoomy.Zoomy.Builder(postAdapter.getActivity());
        likeBuilder.target(imageView);
        // getAdapterPosition() is read when the like fires, so it reflects the holder then.
        likeBuilder.doubleTapListener(view -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        likeBuilder.register();

        // A double tap on the post also sends a like
        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new PostGestureListener2(post));
        // Since onDown always returns true, the detector consumes each gesture from its down
        // event, so the frame's own click handling never sees it. A new listener replaces the old
        // one on every bind.
        squareFrameLayout.setOnTouchListener((view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent));

        // The count is formatted by CountFormatter and used as the argument of the commentText
        // string resource.
        commentsNumber.setText(itemView.getContext().getResources().getString(R.string.commentText, CountFormatter.format(post.getComments_count())));

        commentsNumber.setOnClickListener(view -> postAdapter.notifyPost(post));
        commentButton.setOnClickListener(view -> postAdapter.notifyPost(post));

        // Set on every bind so a recycled row shows the current post's promotion flag.
        promote.setSelected(post.isIs_promoted());
        promote.setOnClickListener(view -> {
            // Clicks on a promoted post do nothing; an unpromoted one calls showToastById with the
            // post id.
            if (!post.isIs_promoted())
                postAdapter.showToastById(post.getId());

        });
        more.setOnClickListener(view -> {
            postAdapter.showReportDialog(post);
        });
    }
    /**
     * Created anew on each bind, it keeps that bind's post so its likes carry the id of the post
     * now shown.
     */
    private class PostGestureListener2 extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        PostGestureListener2(final PostModel post) {
            this.post = post;
        }

        // Consuming the down event is needed for the double tap to be detected
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Sends the same like request as the image's double-tap listener, reading the position
            // at tap time.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }
    }

}
