/*
 * Binds one comment row: the author's avatar and name, the comment text with clickable hashtags, a
 * like toggle and a formatted like count. The adapter's holder subclasses call bindViews from
 * bind, and they set listener and adapter in their constructors; the click handlers here depend on
 * both. A like tap changes the model in place, reports the change to the listener, and then asks
 * the adapter for a change with a payload string that CommentItemAnimator turns into a like
 * animation.
 */
package co.brivedex.pilapet.Adapters.CommentAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Models.CommentModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseCommentViewHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView likeButton;
    CircleImageView image;
    AppCompatTextView titleName;
    SocialTextView text;
    AppCompatTextView likesCount;
    CommentActionListener listener;
    CommentListAdapter adapter;


    /**
     * ButterKnife fills the view fields through the generated BaseCommentViewHolder_ViewBinding,
     * so these fields are set before any bind call.
     */
    BaseCommentViewHolder(View mView) {
        super(mView);
        ButterKnife.bind(this, mView);
    }

    /**
     * Empty here; each subclass in CommentListAdapter overrides it and calls bindViews.
     */
    public void bind(CommentModel comment) {
    }

    void bindViews(CommentModel comment, RequestManager requestManager, RequestOptions requestOptions) {

        // A comment with no customer clears the avatar, name and avatar click handler that a
        // recycled row had before.
        if (comment.getCustomer() != null) {
            requestManager.load(ServerUrl.buildServerUrl(comment.getCustomer().getAvatar()))
                    .apply(requestOptions)
                    .into(image);
            titleName.setText(comment.getCustomer().getName());
            // Tapping the avatar opens the author's profile through the adapter, which picks
            // activity or fragment navigation.
            image.setOnClickListener(view -> adapter.showMessage(comment.getCustomerId(),
                    comment.getCustomer().getName()));
        } else {
            requestManager.clear(image);
            image.setImageDrawable(null);
            titleName.setText(null);
            image.setOnClickListener(null);
        }
        text.setText(comment.getText());
        text.setOnHashtagClickListener((socialView, sequence) ->
                adapter.showMessage(sequence.toString()));

        // Selected state mirrors isLiked, so a recycled row never shows the previous comment's
        // like state.
        likeButton.setSelected(comment.isLiked());
        likeButton.setOnClickListener(view -> {
            // The model is changed before the listener call and before notify, so the rebind shows
            // the new count at once; for example, liked with 5 becomes unliked with 4, then
            // unlike(id) runs.
            if (comment.isLiked()) {
                comment.setLiked(false);
                comment.setLikeCount(comment.getLikeCount() - 1);
                listener.unlike(comment.getId());
            } else {
                comment.setLiked(true);
                comment.setLikeCount(comment.getLikeCount() + 1);
                listener.like(comment.getId());
            }
            // The exact string is matched in CommentItemAnimator.animateChange;
            // recordPreLayoutInformation only creates a LikePayload when a String payload is
            // present.
            adapter.notifyItemChanged(getAdapterPosition(), "action_like_button_clicked");
        });


        // The count goes through CountFormatter before it is placed into the R.string.liked
        // template.
        likesCount.setText( itemView.getContext().getResources()
                .getString(R.string.liked, CountFormatter.format(comment.getLikeCount())));


    }
}
