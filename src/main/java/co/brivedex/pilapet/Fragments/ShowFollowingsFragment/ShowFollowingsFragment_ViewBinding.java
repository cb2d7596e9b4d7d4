/*
 * ButterKnife view binding for ShowFollowingsFragment. The constructor looks up the recycler,
 * progress bar and title inside the inflated view, attaches debounced click listeners to the back
 * and toolbar views, and loads the Following string into titleText. unbind reverses this once, and
 * onDestroyView calls it.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ShowFollowingsFragment_ViewBinding implements Unbinder {
    private ShowFollowingsFragment target;

    private View backView;
    private View toolbarView;

    public ShowFollowingsFragment_ViewBinding(final ShowFollowingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout
        // or has the wrong type; the quoted text names the field in that message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'Back'");
        // Kept so unbind can remove the listener again.
        backView = view;

        view.setOnClickListener(new FragmentBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView = view;

        view.setOnClickListener(new FragmentToolbarClickListener(this, target));

        target.titleText = source.getContext().getResources().getString(R.string.Following);
    }

    @Override
    public void unbind() {
        ShowFollowingsFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
