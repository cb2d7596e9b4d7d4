/*
 * Binds the views of the SaleWall layout into the activity's fields, gives the submit and back
 * views debounced listeners, and loads the onError string. unbind clears the fields and listeners.
 * Every lookup is required, so a missing id or a wrong view type makes construction throw.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SaleWall_ViewBinding implements Unbinder {
    private SaleWall target;
    /**
     * Kept so that unbind can detach the listeners set here.
     */
    private View viewSubmit;
    private View viewBack;

    public SaleWall_ViewBinding(final SaleWall target, View source) {
        this.target = target;

        View view;
        target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", ConstraintLayout.class);
        target.spinnerAnimalPick = Utils.findRequiredViewAsType(source, R.id.spinnerAnimalPick, "field 'spinnerAnimalPick'", AppCompatSpinner.class);
        target.spinnerPickType = Utils.findRequiredViewAsType(source, R.id.spinnerPickType, "field 'spinnerPickType'", AppCompatSpinner.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", AppCompatTextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", AppCompatTextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", AppCompatTextView.class);
        // The submit view is both a field and a click target. It is looked up once, cast to
        // AppCompatButton, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
        this.viewSubmit = view;
        view.setOnClickListener(new SaleWallSubmitClickListener(this, target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressGet = Utils.findRequiredViewAsType(source, R.id.progressGet, "field 'progressGet'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        this.viewBack = view;
        // The back view gets a SaleWallBackClickListener built with this binding and the target.
        view.setOnClickListener(new SaleWallBackClickListener(this, target));
        Context context = source.getContext();
        // Resolved once at bind time through the source view's context; showError reads it later.
        target.onError = context.getResources().getString(R.string.onError);
    }

    @Override
    public void unbind() {
        SaleWall target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before the fields and listeners are
        // released.
        this.target = null;
        target.orderView = null;
        target.spinnerAnimalPick = null;
        target.spinnerPickType = null;
        target.timeText = null;
        target.priceText = null;
        target.typeText = null;
        target.submit = null;
        target.progressBar = null;
        target.progressGet = null;
        // Removing the listeners drops the views' references to the activity, which they held
        // through those listeners.
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
