/*
 * Finds the views specific to the tagged image row without comments in the inflated row and stores
 * them in the holder, after the base binding has run; unbind clears them. findRequiredViewAsType
 * throws when an id is missing or has another view type.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
    /**
     * Holds the holder until unbind; null marks the bindings as cleared.
     */
    private ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG target4;

    public ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG_ViewBinding(ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG target4, View source) {
        super(target4, source);

        this.target4 = target4;

        target4.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target4.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
        target4.viewTags = Utils.findRequiredViewAsType(source, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
        target4.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG target4 = this.target4;

        // A second unbind throws instead of clearing twice.
        if (target4 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first through a local copy so any later call fails the check above.
        this.target4 = null;

        target4.imageView = null;
        target4.more = null;
        target4.viewTags = null;
        target4.progressBar = null;

        // The base unbind runs last.
        super.unbind();
    }
}
