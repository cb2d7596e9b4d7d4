/*
 * Connects SignUpPhoneFragment's package-private view fields to views in its inflated layout and
 * wires the submit button to a debounced listener. The constructor runs from ButterKnife.bind;
 * unbind reverses it once, clearing the fields and the listener so the fragment no longer holds
 * the destroyed view tree.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SignUpPhoneFragment_ViewBinding implements Unbinder {
    private SignUpPhoneFragment target;

    private View submitPhoneSignUpView;

    @UiThread
    public SignUpPhoneFragment_ViewBinding(final SignUpPhoneFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.PhoneSignUp = Utils.findRequiredViewAsType(source, R.id.PhoneSignUp, "field 'PhoneSignUp'", AppCompatEditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.SubmitPhoneSignUp, "field 'SubmitPhoneSignUp' and method 'Submit'");
        target.SubmitPhoneSignUp = Utils.castView(view, R.id.SubmitPhoneSignUp, "field 'SubmitPhoneSignUp'", AppCompatButton.class);
        // Kept separately so unbind can still remove the click listener after the fragment's
        // fields are nulled.
        submitPhoneSignUpView = view;
        view.setOnClickListener(new PhoneSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpPhoneFragment target = this.target;
        // Nulling target first means a second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.PhoneSignUp = null;
        target.progressBar = null;
        target.SubmitPhoneSignUp = null;

        submitPhoneSignUpView.setOnClickListener(null);
        submitPhoneSignUpView = null;
    }
}
