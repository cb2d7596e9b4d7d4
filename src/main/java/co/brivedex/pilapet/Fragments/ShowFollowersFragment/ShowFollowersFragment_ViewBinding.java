/*
 * ButterKnife binding for ShowFollowersFragment: the constructor finds the list, progress bar and
 * title in the inflated view, puts debounced listeners on the back and toolbar views and loads the
 * title string. unbind, called from onDestroyView, undoes this once.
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

public class ShowFollowersFragment_ViewBinding implements Unbinder {
    private ShowFollowersFragment target;

    private View backView;
    private View toolbarView;

    public ShowFollowersFragment_ViewBinding(ShowFollowersFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted member if the id is
        // absent or has the wrong type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'Back'");
        backView = view;
        view.setOnClickListener(new FragmentBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView = view;
        view.setOnClickListener(new FragmentToolbarClickListener(this, target));

        Context context = source.getContext();
        target.titleText = context.getResources().getString(R.string.Followers);
    }

    @Override
    public void unbind() {
        ShowFollowersFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.progressBar = null;
        target.title = null;

        // Detaching the listeners drops the views' references to the fragment, which can outlive
        // its view.
        backView.setOnClickListener(null);
        backView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
