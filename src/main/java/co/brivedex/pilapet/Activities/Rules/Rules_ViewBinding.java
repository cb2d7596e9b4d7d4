/*
 * Binds the views of the Rules layout into the activity's fields and gives the agree and back
 * views debounced listeners. unbind reverses this. Every lookup is required, so a missing id or a
 * wrong view type makes construction throw.
 */
package co.brivedex.pilapet.Activities.Rules;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class Rules_ViewBinding implements Unbinder {
    private Rules target;
    /**
     * Kept so that unbind can detach the listeners set here.
     */
    private View viewAgreeTerms;
    private View viewBack;

    public Rules_ViewBinding(final Rules target, View source) {
        this.target = target;

        View view;
        target.rules = Utils.findRequiredViewAsType(source, R.id.rules, "field 'rules'", AppCompatTextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.agreeTerms, "method 'agreeTerms'");
        this.viewAgreeTerms = view;
        // The listener holds both this binding and the activity, and it calls agreeTerms.
        view.setOnClickListener(new AgreeTermsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        this.viewBack = view;
        view.setOnClickListener(new RulesBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        Rules target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before the fields and listeners are
        // released.
        this.target = null;
        target.rules = null;
        target.swipeRefresh = null;
        target.progressBar = null;
        // Removing the listeners drops the views' references to the activity, which they held
        // through those listeners.
        this.viewAgreeTerms.setOnClickListener(null);
        this.viewAgreeTerms = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
