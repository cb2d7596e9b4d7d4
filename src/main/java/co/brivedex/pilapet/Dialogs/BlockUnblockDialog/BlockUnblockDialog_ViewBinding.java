/*
 * Connects the dialog's text field to the R.id.text view of the inflated layout and clears it on
 * unbind(); ButterKnife.bind in the dialog's onCreateView(...) creates it.
 */
package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import co.brivedex.pilapet.R;

public class BlockUnblockDialog_ViewBinding implements Unbinder {
  private BlockUnblockDialog target;

  public BlockUnblockDialog_ViewBinding(BlockUnblockDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no such view, so a missing id fails at bind
    // time.
    target.text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BlockUnblockDialog target = this.target;
    // Clearing is one-shot: a second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
