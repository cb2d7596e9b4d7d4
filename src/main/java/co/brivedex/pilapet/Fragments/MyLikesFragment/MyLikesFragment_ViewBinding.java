/*
 * Binds MyLikesFragment's view fields and click handlers from an inflated layout, and clears them
 * again. The constructor looks up each required view by id and writes it straight into the
 * fragment's fields, then attaches debounced listeners for the follow-requests entry and the
 * toolbar. unbind() reverses every step once.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;

public class MyLikesFragment_ViewBinding implements Unbinder {
    private MyLikesFragment target;

    /**
     * Kept so unbind() can detach their click listeners.
     */
    private View followRequestsView;
    private View toolbarView;

    public MyLikesFragment_ViewBinding(MyLikesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or has another type, so the layout
        // must contain every one of these views.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.followRequests, "method 'FollowRequests'");
        followRequestsView = view;
        view.setOnClickListener(new FollowRequestsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView = view;
        view.setOnClickListener(new ToolbarClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyLikesFragment target = this.target;
        // A second call throws; clearing target first marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.swipeRefresh = null;
        target.recycler = null;
        target.progressBar = null;

        // Removing the listeners drops their references to this binding and the fragment.
        followRequestsView.setOnClickListener(null);
        followRequestsView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
