/*
 * ButterKnife binding for a report reason row: it stores the row's radio button in the holder and
 * clears it on unbind.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ReportPostAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  private ReportPostAdapter.ReportViewHolder holder;

  public ReportPostAdapter$ReportViewHolder_ViewBinding(ReportPostAdapter.ReportViewHolder holder, View root) {
    this.holder = holder;

    // Fails at bind time if the row has no view with this id or the view is not an
    // AppCompatRadioButton.
    holder.reason = Utils.findRequiredViewAsType(root, R.id.reason, "field 'reason'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    ReportPostAdapter.ReportViewHolder holder = this.holder;
    // A second unbind throws, and the holder reference is dropped before the field is nulled.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.reason = null;
  }
}
