/*
 * Looks up the fragment's recycler and progress bar in the inflated view and assigns them to its
 * package-private fields. unbind nulls those fields again and may be called only once per binding.
 */
package co.brivedex.pilapet.Fragments.BookMarkFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class BookMarkFragment_ViewBinding implements Unbinder {
    private BookMarkFragment target;

    public BookMarkFragment_ViewBinding(BookMarkFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the description string is used in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BookMarkFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.progressBar = null;
    }
}
