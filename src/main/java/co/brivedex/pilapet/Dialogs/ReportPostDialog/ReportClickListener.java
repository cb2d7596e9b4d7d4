/*
 * Forwards clicks on the report button, wired up by ReportPostDialog_ViewBinding, to the dialog's
 * onReport(); doClick is the hook that DebouncingOnClickListener calls.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import android.view.View;

class ReportClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ReportPostDialog_ViewBinding binding;
  final ReportPostDialog dialog;

  ReportClickListener(ReportPostDialog_ViewBinding binding, ReportPostDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onReport();
  }
}
