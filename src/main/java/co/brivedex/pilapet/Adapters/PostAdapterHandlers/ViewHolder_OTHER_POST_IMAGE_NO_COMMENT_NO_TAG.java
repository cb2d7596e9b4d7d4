/*
 * Shows a plain image post. bindAll fills the shared header through the base bind, loads the image
 * from the server URL built from the post contents, and wires the touch handlers. A double tap
 * asks the action listener to like the post at this holder's adapter position. It is caught both
 * by the Zoomy listener on the image and by the gesture detector on the square frame. The more
 * button opens the post options through the adapter that the constructor stored.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.ablanco.zoomy.Zoomy;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.PostModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG extends BaseViewHolder {

    AppCompatImageView imageView;

    AppCompatImageView more;

    ProgressBar progressBar;

    ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG(ViewGroup parent, LayoutInflater inflater,
                                                  int layout, PostActionListener actions, PostAdapter postAdapter) {

        super(parent, inflater, layout);

        this.actions = actions;
        this.postAdapter = postAdapter;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindAll(PostModel post, RequestManager _glide, RequestOptions _avatarOptions, RequestOptions _thumbnailOptions) {

        bind(post, _glide, _avatarOptions);

        loadImage(imageView, progressBar,
                ServerUrl.buildServerUrl(post.getContents()),
                _glide, _thumbnailOptions);

        // A new Zoomy builder and gesture detector are made on every bind, so a reused holder gets
        // handlers tied to the post it now shows.
        Zoomy.Builder imageTouchListener = new Zoomy.Builder(postAdapter.getActivity());
        imageTouchListener.target(imageView);

        imageTouchListener.doubleTapListener(v -> actions.onLikeRequested(getAdapterPosition(), post.getId()));
        imageTouchListener.register();

        final GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG.GestureListener(post));

        squareFrameLayout.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        more.setOnClickListener(v -> postAdapter.showPostOptions(post));

    }


    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private final PostModel post;

        GestureListener(PostModel post) {
            this.post = post;
        }

        /**
         * Returning true for the down event makes the frame's touch listener consume it. The
         * detector then keeps getting the rest of the gesture and can see a double tap.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            actions.onLikeRequested(getAdapterPosition(), post.getId());
            return true;
        }

    }

}
