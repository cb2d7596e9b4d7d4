/*
 * Wires the hashtag fragment's layout to its fields and click handlers, and undoes that wiring on
 * unbind. The constructor looks up the recycler, progress bar and title, then attaches click
 * listeners to the back and toolbar views. unbind nulls the fragment's view fields and detaches
 * and drops both listeners. Because the first unbind clears the target, a second call throws.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class HashTagFragment_ViewBinding implements Unbinder {
    private HashTagFragment target;

    private View backView;
    private View toolbarView;
    public HashTagFragment_ViewBinding(HashTagFragment target, View view) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", AppCompatTextView.class);
        // The last argument names the bound method, for the error raised when the view is missing.
        backView = Utils.findRequiredView(view, R.id.back, "method 'Back'");
        backView.setOnClickListener(new BackClickListener(this, target));
        toolbarView = Utils.findRequiredView(view, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView.setOnClickListener(new FragmentToolbarClickListener(this, target));
    }

    @Override
    public void unbind() {
        HashTagFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.recycler = null;
            target.progressBar = null;
            target.title = null;

            backView.setOnClickListener(null);
            backView = null;
            toolbarView.setOnClickListener(null);
            toolbarView = null;
        }
    }
}
