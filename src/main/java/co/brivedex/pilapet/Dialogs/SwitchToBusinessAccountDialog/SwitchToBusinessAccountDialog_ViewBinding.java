/*
 * Binds the dialog's layout to its fields. The constructor looks up each required view by id,
 * casts it and stores it on the dialog, wires the switch button to SwitchClickListener, and loads
 * the agree and terms strings. unbind reverses this once, clearing the view fields and the click
 * listener so the dialog holds no views after onDestroyView.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SwitchToBusinessAccountDialog_ViewBinding implements Unbinder {
  private SwitchToBusinessAccountDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View switchView;

  public SwitchToBusinessAccountDialog_ViewBinding(SwitchToBusinessAccountDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressHandler, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.Switch, "field 'switchAccount' and method 'switchAccount'");
    target.switchAccount = Utils.castView(view, R.id.Switch, "field 'switchAccount'", AppCompatButton.class);
    switchView = view;
    view.setOnClickListener(new SwitchClickListener(this, target));
    target.spinAccountTypes = Utils.findRequiredViewAsType(source, R.id.spinAccountTypes, "field 'spinAccountTypes'", AppCompatSpinner.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", AppCompatEditText.class);
    target.agreeTerms = Utils.findRequiredViewAsType(source, R.id.agreeTerms, "field 'agreeTerms'", AppCompatCheckBox.class);

    Resources res = source.getContext().getResources();

    target.agree = res.getString(R.string.agree);
    target.terms = res.getString(R.string.terms);
  }

  @Override
  public void unbind() {
    SwitchToBusinessAccountDialog target = this.target;
    // A second unbind throws, so the dialog must call it exactly once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // agree and terms are plain strings and stay set.
    target.progressBar = null;
    target.switchAccount = null;
    target.spinAccountTypes = null;
    target.editPhone = null;
    target.editAddress = null;
    target.agreeTerms = null;

    switchView.setOnClickListener(null);
    switchView = null;
  }
}
