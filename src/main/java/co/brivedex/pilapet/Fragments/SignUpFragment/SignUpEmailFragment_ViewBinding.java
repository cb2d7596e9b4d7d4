/*
 * Connects SignUpEmailFragment's package-private view fields to views in its inflated layout and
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

public class SignUpEmailFragment_ViewBinding implements Unbinder {
    private SignUpEmailFragment target;

    private View submitEmailSignUpView;

    @UiThread
    public SignUpEmailFragment_ViewBinding(final SignUpEmailFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.EmailSignUp = Utils.findRequiredViewAsType(source, R.id.EmailSignUp, "field 'EmailSignUp'", AppCompatEditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.SubmitEmailSignUp, "field 'SubmitEmailSignUp' and method 'Submit'");
        target.SubmitEmailSignUp = Utils.castView(view, R.id.SubmitEmailSignUp, "field 'SubmitEmailSignUp'", AppCompatButton.class);
        // Kept separately so unbind can still remove the click listener after the fragment's
        // fields are nulled.
        submitEmailSignUpView = view;
        view.setOnClickListener(new EmailSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpEmailFragment target = this.target;
        // Nulling target first means a second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.EmailSignUp = null;
        target.progressBar = null;
        target.SubmitEmailSignUp = null;

        submitEmailSignUpView.setOnClickListener(null);
        submitEmailSignUpView = null;
    }
}
