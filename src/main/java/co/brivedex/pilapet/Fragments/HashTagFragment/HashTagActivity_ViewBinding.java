/*
 * Wires the hashtag activity's layout to its fields and click handlers, and undoes that wiring on
 * unbind. The constructor looks up the recycler, progress bar and title. It then attaches
 * debounced listeners that send a toolbar tap to onToolbarClick and a back tap to onBackPressed.
 * unbind nulls the activity's view fields and detaches and drops both listeners. Because the first
 * unbind clears the target, a second call throws.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class HashTagActivity_ViewBinding implements Unbinder {
    private HashTagActivity target;

    private View toolbarView;
    private View backView;
    public HashTagActivity_ViewBinding(HashTagActivity target, View view) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", AppCompatTextView.class);
        // The last argument names the bound method, for the error raised when the view is missing.
        toolbarView = Utils.findRequiredView(view, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView.setOnClickListener(new ToolbarClickListener(this, target));
        backView = Utils.findRequiredView(view, R.id.back, "method 'onBackPressed'");
        backView.setOnClickListener(new HashTagBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        HashTagActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.recycler = null;
            target.progressBar = null;
            target.title = null;

            toolbarView.setOnClickListener(null);
            toolbarView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
