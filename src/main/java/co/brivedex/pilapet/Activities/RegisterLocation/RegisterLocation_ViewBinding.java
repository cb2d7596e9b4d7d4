/*
 * Finds RegisterLocation's map view, submit button and progress bar by id, and sends submit clicks
 * through RegisterLocationSubmitListener. Each lookup fails at bind time when its view is missing
 * or has the wrong type. unbind nulls the three fields and detaches the click listener, and it may
 * run only once.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.gms.maps.MapView;

public class RegisterLocation_ViewBinding implements Unbinder {
    private RegisterLocation target;

    private View submitView;

    public RegisterLocation_ViewBinding(RegisterLocation target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);

        View view;
        // Found once as a plain View, so the same reference serves for the cast, the stored
        // submitView and the listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'Submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new RegisterLocationSubmitListener(this, target));

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        RegisterLocation target = this.target;

        // A second call throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.submit = null;
        target.progressBar = null;

        // Detaches the click listener from the button view and then drops the stored reference.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
