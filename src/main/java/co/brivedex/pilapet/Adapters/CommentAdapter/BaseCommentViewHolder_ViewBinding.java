/*
 * Assigns the five view fields of a BaseCommentViewHolder by looking up each id in the row view,
 * and clears them again on unbind. The listener and adapter fields are not handled here; the
 * adapter's holder subclasses set them in their constructors.
 */
package co.brivedex.pilapet.Adapters.CommentAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseCommentViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private BaseCommentViewHolder target;

    public BaseCommentViewHolder_ViewBinding(BaseCommentViewHolder target, View source) {
        this.target = target;

        // Each lookup is a required one, so a row layout without one of these ids, or with a view
        // of another type, fails when the holder is built rather than later during bind.
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", AppCompatImageView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", AppCompatTextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", SocialTextView.class);
        target.likesCount = Utils.findRequiredViewAsType(source, R.id.likesCount, "field 'likesCount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BaseCommentViewHolder target = this.target;
        // A second unbind throws instead of silently clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding no longer points at the holder
        // once the fields are nulled.
        this.target = null;

        target.likeButton = null;
        target.image = null;
        target.titleName = null;
        target.text = null;
        target.likesCount = null;
    }
}
