/*
 * Shows another user's image post with a comment count but no tag row. bindAll runs the base bind,
 * loads the image with its progress bar, and adds pinch zoom whose double tap likes the post.
 * Touches on the square frame go to a gesture listener that also likes the post on double tap. The
 * count and the comment button open the post, and the options icon shows post options.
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

public class ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG extends BaseViewHolder {
    AppCompatImageView imageView, commentButton, more;
    AppCompatTextView commentsNumber;
    ProgressBar progressBar;

    ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG(
            ViewGroup parent, LayoutInflater inflater, int layout, PostActionListener listener, PostAdapter adapter) {

        super(parent, inflater, layout);
        this.actions = listener;
        this.postAdapter = adapter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAll(PostModel post, RequestManager imageLoader, RequestOptions profileOptions, RequestOptions thumbnailOptions) {
        super.bind(post, imageLoader, profileOptions);

        loadImage(imageView, progressBar, ServerUrl.buildServerUrl(post.getContents()), imageLoader, thumbnailOptions);

        // A new zoom builder is created on every bind, using the adapter's activity.
        com.ablanco.zoomy.Zoomy.Builder imageViewAttach = new com.ablanco.zoomy.Zoomy.Builder(postAdapter.getActivity());
        imageViewAttach.target(imageView);
        imageViewAttach.doubleTapListener(v -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        imageViewAttach.register();

        GestureDetector detector = new GestureDetector(itemView.getContext(), new OtherImageNoTagGestureListener(post));
        // Touches go straight to the detector, and its return value tells the frame whether the
        // event was consumed.
        squareFrameLayout.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        // The count is formatted by CountFormatter and placed into the commentText resource.
        commentsNumber.setText(itemView.getContext().getResources().getString(R.string.commentText, CountFormatter.format(post.getComments_count())));
        // Both the count text and the button hand the same post to the adapter.
        commentsNumber.setOnClickListener(v -> postAdapter.notifyPost(post));
        commentButton.setOnClickListener(v -> postAdapter.notifyPost(post));
        more.setOnClickListener(v -> postAdapter.showPostOptions(post));
    }

    private class OtherImageNoTagGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final PostModel post;

        OtherImageNoTagGestureListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // getAdapterPosition() is evaluated when the tap happens, not when the post is bound.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // A true result on down is needed for the detector to follow up with double-tap
            // events.
            return true;
        }

    }
}
