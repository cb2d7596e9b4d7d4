/*
 * Finds the three views specific to this plain image row and stores them in the holder after the
 * base binding has run; unbind clears them. findRequiredViewAsType throws when an id is missing or
 * has another view type.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
    /**
     * Holds the holder until unbind; null means already cleared.
     */
    private ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG target5;

    public ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG_ViewBinding(ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG target5, View source) {
        super(target5, source);

        this.target5 = target5;

        target5.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target5.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
        target5.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG target5 = this.target5;

        // A repeated unbind throws.
        if (target5 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so any later call fails the check above.
        this.target5 = null;

        target5.imageView = null;
        target5.more = null;
        target5.progressBar = null;

        // The base unbind runs last.
        super.unbind();
    }
}
