/*
 * Shows another user's image post with a tag row and no comment controls. bindAll runs the base
 * bind, loads the image with its progress bar and registers pinch zoom, then wires likes, options
 * and tags. A double tap on the zoomable image or on the square frame asks the listener to like
 * the post. The options icon shows post options and the tag row lists the post's tagged people.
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

public class ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG extends BaseViewHolder {
    AppCompatImageView imageView, more;
    ProgressBar progressBar;
    LinearLayout viewTags;


    ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG(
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

        // The zoom helper is built on each bind from the adapter's activity and registered on the
        // image.
        com.ablanco.zoomy.Zoomy.Builder imageViewAttach = new com.ablanco.zoomy.Zoomy.Builder(postAdapter.getActivity());
        imageViewAttach.target(imageView);
        imageViewAttach.doubleTapListener(v -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        imageViewAttach.register();

        GestureDetector detector = new GestureDetector(itemView.getContext(), new ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG.OtherImageNoCommentGestureListener(post));
        // The frame forwards every touch to the detector so its gesture listener can spot double
        // taps.
        squareFrameLayout.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        more.setOnClickListener(v -> postAdapter.showPostOptions(post));
        // Tapping the tag row passes the post's people list to the adapter.
        viewTags.setOnClickListener(v -> postAdapter.showPeoples(post.getPeoples()));

    }

    private class OtherImageNoCommentGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final PostModel post;

        OtherImageNoCommentGestureListener(PostModel post) {
            this.post = post;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // getAdapterPosition() is read when the double tap happens.
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true on down lets the detector go on to report the double tap.
            return true;
        }

    }
}
