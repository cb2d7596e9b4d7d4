/*
 * Connects a VerifyPhone instance to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and attaches debounced click listeners for next, resend
 * and back. The view references kept here let unbind detach those listeners. A lookup throws,
 * naming the field or method, when an id is missing or has the wrong type.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class VerifyPhone_ViewBinding implements Unbinder {
    private VerifyPhone target;

    private View nextPhoneView;
    private View notSendView;
    private View backPhoneView;

    public VerifyPhone_ViewBinding(VerifyPhone target, View source) {
        this.target = target;
        target.CodePhone = Utils.findRequiredViewAsType(source, R.id.CodePhone, "field 'CodePhone'", AppCompatEditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // NextPhone is both a field and a click target, so it is fetched as a plain View first,
        // then cast for the field and kept for unbind.
        View nextPhonePb = Utils.findRequiredView(source, R.id.NextPhone, "field 'NextPhone' and method 'Next'");
        target.NextPhone = Utils.castView(nextPhonePb, R.id.NextPhone, "field 'NextPhone'", AppCompatButton.class);
        nextPhoneView = nextPhonePb;
        nextPhonePb.setOnClickListener(new NextClickListener(this, target));
        View notSendPb = Utils.findRequiredView(source, R.id.notSend, "field 'notSend' and method 'ResendCode'");
        target.notSend = Utils.castView(notSendPb, R.id.notSend, "field 'notSend'", AppCompatTextView.class);
        notSendView = notSendPb;
        notSendPb.setOnClickListener(new ResendClickListener(this, target));
        target.counterText = Utils.findRequiredViewAsType(source, R.id.counterText, "field 'counterText'", AppCompatTextView.class);
        target.ResendProgressBar = Utils.findRequiredViewAsType(source, R.id.ResendProgressBar, "field 'ResendProgressBar'", ProgressBar.class);
        // BackPhone is only a click target; no field in VerifyPhone receives it.
        View backPhonePb = Utils.findRequiredView(source, R.id.BackPhone, "method 'onBackPressed'");
        backPhoneView = backPhonePb;
        backPhonePb.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        VerifyPhone target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CodePhone = null;
        target.progressBar = null;
        target.NextPhone = null;
        target.notSend = null;
        target.counterText = null;
        target.ResendProgressBar = null;

        // Removing the listeners drops their references to the activity and this binding.
        nextPhoneView.setOnClickListener(null);
        nextPhoneView = null;
        notSendView.setOnClickListener(null);
        notSendView = null;
        backPhoneView.setOnClickListener(null);
        backPhoneView = null;
    }
}
