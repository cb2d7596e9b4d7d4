/*
 * ButterKnife view binding for ShowFollowingsActivity. The constructor looks up the recycler,
 * progress bar and title inside source, attaches debounced click listeners to the toolbar and back
 * views, and loads the Following string into titleText. unbind reverses this once by clearing the
 * target's view fields and detaching both listeners.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ShowFollowingsActivity_ViewBinding implements Unbinder {
    private ShowFollowingsActivity target;

    private View toolbarView;
    private View backView;

    public ShowFollowingsActivity_ViewBinding(final ShowFollowingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout
        // or has the wrong type; the quoted text names the field in that message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        // Kept so unbind can remove the listener again.
        toolbarView = view;

        view.setOnClickListener(new ActivityToolbarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backView = view;

        view.setOnClickListener(new ActivityBackClickListener(this, target));

        target.titleText = source.getContext().getResources().getString(R.string.Following);
    }

    @Override
    public void unbind() {
        ShowFollowingsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
