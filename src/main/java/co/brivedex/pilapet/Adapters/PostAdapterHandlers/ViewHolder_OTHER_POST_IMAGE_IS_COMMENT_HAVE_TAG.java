/*
 * Shows another user's image post with a comment count and a tag row. bindAll first runs the base
 * bind, then loads the image with its progress bar, registers pinch zoom on it, and wires taps. A
 * double tap on the image or on the square frame asks the listener to like the post. The count and
 * the comment button open the post through the adapter, the options icon shows post options and
 * the tag row lists the tagged people.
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

public class ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_HAVE_TAG extends BaseViewHolder {
    AppCompatImageView imageView, commentButton, more;
    AppCompatTextView commentsNumber;
    ProgressBar progressBar;
    LinearLayout viewTags;

    ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_HAVE_TAG(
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
        // The zoom helper is built on each bind with the adapter's activity; its double-tap
        // callback likes the post the same way the gesture listener does.
        com.ablanco.zoomy.Zoomy.Builder imageViewAttach = new com.ablanco.zoomy.Zoomy.Builder(postAdapter.getActivity());
        imageViewAttach.target(imageView);
        imageViewAttach.doubleTapListener(v -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        imageViewAttach.register();

        GestureDetector detector = new GestureDetector(itemView.getContext(), new ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_HAVE_TAG.OtherImageHaveTagGestureListener(post));
        squareFrameLayout.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        // The formatted count fills the commentText string resource.
        commentsNumber.setText(itemView.getContext().getResources().getString(R.string.commentText, CountFormatter.format(post.getComments_count())));
        // The count text and the comment button both open the same post.
        commentsNumber.setOnClickListener(v -> postAdapter.notifyPost(post));
        commentButton.setOnClickListener(v -> postAdapter.notifyPost(post));
        more.setOnClickListener(v -> postAdapter.showPostOptions(post));
        viewTags.setOnClickListener(v -> postAdapter.showPeoples(post.getPeoples()));
    }

    private class OtherImageHaveTagGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final PostModel post;

        OtherImageHaveTagGestureListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // getAdapterPosition() is read at tap time rather than at bind time.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true on down lets the detector keep receiving the gesture; without it no
            // double tap is reported.
            return true;
        }

    }
}
