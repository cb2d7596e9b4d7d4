/*
 * Finds each view specific to the tagged, commented image row in the inflated row and stores it in
 * the holder's fields, after the base binding's constructor has run; unbind clears them again.
 * Butterknife's findRequiredViewAsType throws when an id is missing or the view is of another
 * type, so the layout must supply every id listed here.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
    /**
     * Holds the bound holder from the constructor until unbind; null means the bindings were
     * already cleared.
     */
    private ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG target2;

    public ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG_ViewBinding(ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG target2, View source) {
        super(target2, source);

        this.target2 = target2;

        target2.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target2.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", AppCompatImageView.class);
        // The field commentsNumber is bound to the id comments, not to an id of the same name.
        target2.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments, "field 'commentsNumber'", AppCompatTextView.class);
        target2.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
        target2.viewTags = Utils.findRequiredViewAsType(source, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
        target2.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG target2 = this.target2;

        // A second call to unbind throws instead of clearing the fields twice.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared through a local copy before the fields, so any later unbind
        // hits the check above.
        this.target2 = null;

        target2.imageView = null;
        target2.commentButton = null;
        target2.commentsNumber = null;
        target2.more = null;
        target2.viewTags = null;
        target2.progressBar = null;

        // The base unbind runs last, after this class's own fields are nulled.
        super.unbind();
    }
}
