/*
 * Binds ShowLikerActivity's views. The constructor looks up recycler and progressBar in the source
 * view and attaches a BackClickListener to the back view. unbind clears those fields and that
 * listener again.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ShowLikerActivity_ViewBinding implements Unbinder {
    private ShowLikerActivity target;
    private View backView;

    public ShowLikerActivity_ViewBinding(final ShowLikerActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field or method if the layout
        // lacks the id or the view has another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        View view;
        // backView is kept so unbind can remove the click listener later.
        backView = view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShowLikerActivity target = this.target;
        // A second unbind throws, because the first one clears target before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, recycler and progressBar are null, so any later showProgress or hideProgress
        // on the activity would throw.
        target.recycler = null;
        target.progressBar = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
