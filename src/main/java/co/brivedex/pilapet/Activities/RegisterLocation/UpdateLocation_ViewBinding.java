/*
 * Binds UpdateLocation's map, submit button and progress bar from a view hierarchy and wires the
 * button to Submit through a debounced listener. unbind reverses this once, clearing the activity
 * fields and the click listener; a second call throws IllegalStateException.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.gms.maps.MapView;

public class UpdateLocation_ViewBinding implements Unbinder {
    private UpdateLocation target;

    private View submitView;

    public UpdateLocation_ViewBinding(final UpdateLocation target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is absent or of another type, and the string
        // names the field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'Submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
        // Kept so unbind can remove the listener after the activity's submit field is cleared.
        submitView = view;
        view.setOnClickListener(new UpdateLocationSubmitListener(this, target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        UpdateLocation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat unbind fail at the check above.
        this.target = null;

        target.mapView = null;
        target.submit = null;
        target.progressBar = null;

        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
