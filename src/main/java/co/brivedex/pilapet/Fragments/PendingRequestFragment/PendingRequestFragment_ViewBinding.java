/*
 * Binds PendingRequestFragment's views and click handlers for one inflated layout, and undoes this
 * in unbind. The constructor looks up each view by id and throws if one is missing or of the wrong
 * type. It attaches debounced listeners that call Back and onToolbarClick, and loads the pending
 * title string into titleText.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.brivedex.pilapet.R;

public class PendingRequestFragment_ViewBinding implements Unbinder {
    private PendingRequestFragment target;

    private View backView;
    private View toolbarView;

    public PendingRequestFragment_ViewBinding(final PendingRequestFragment target, View source) {
        this.target = target;

        target.swipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        backView = butterknife.internal.Utils.findRequiredView(source, R.id.back, "method 'Back'");
        backView.setOnClickListener(new PendingRequestFragmentBackClick(this, target));
        toolbarView = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView.setOnClickListener(new PendingRequestFragmentToolbarClick(this, target));
        // titleText is a string, not a view, so unbind leaves it set.
        target.titleText = source.getContext().getResources().getString(R.string.pending);

    }

    @Override
    public void unbind() {
        PendingRequestFragment target = this.target;
        // A second unbind throws here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefresh = null;
        target.recycler = null;
        target.progressBar = null;
        target.title = null;
        // Detaching the listeners drops their references to this binding and the fragment.
        backView.setOnClickListener(null);
        backView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
