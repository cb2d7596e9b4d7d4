/*
 * Binds ShowLikerFragment's views inside the view from onCreateView. The constructor finds
 * recycler and progressBar and attaches a FragmentBackClickListener to the back view. unbind,
 * reached through the fragment's stored Unbinder, clears those fields and that listener.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ShowLikerFragment_ViewBinding implements Unbinder {
    private ShowLikerFragment target;
    private View backView;

    public ShowLikerFragment_ViewBinding(final ShowLikerFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field or method if the inflated layout
        // lacks the id or holds a view of another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        View view;
        // backView is kept so unbind can remove the click listener later.
        backView = view = Utils.findRequiredView(source, R.id.back, "method 'Back'");
        view.setOnClickListener(new FragmentBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShowLikerFragment target = this.target;
        // A second unbind throws, because the first one already cleared target. Each view
        // therefore needs its own bind before it can be unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, recycler and progressBar are null until the next onCreateView binds a new
        // view.
        target.recycler = null;
        target.progressBar = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
