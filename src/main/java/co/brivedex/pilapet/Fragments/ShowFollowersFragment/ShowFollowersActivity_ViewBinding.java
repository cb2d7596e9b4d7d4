/*
 * ButterKnife binding for ShowFollowersActivity: the constructor looks up the list, progress bar
 * and title, attaches debounced listeners to the toolbar and back views and loads the title
 * string, and unbind reverses this once.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ShowFollowersActivity_ViewBinding implements Unbinder {
    private ShowFollowersActivity target;

    private View toolbarView;
    private View backView;

    public ShowFollowersActivity_ViewBinding(final ShowFollowersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from the layout or has another type, so a layout mismatch fails at bind time.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        // The clicked views are kept so that unbind can detach their listeners.
        toolbarView = view;
        view.setOnClickListener(new ActivityToolbarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backView = view;
        view.setOnClickListener(new ActivityBackClickListener(this, target));

        Context context = source.getContext();
        target.titleText = context.getResources().getString(R.string.Followers);
    }

    @Override
    public void unbind() {
        ShowFollowersActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.progressBar = null;
        target.title = null;

        // Removing the listeners stops these views from keeping the activity reachable through
        // them.
        toolbarView.setOnClickListener(null);
        toolbarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
