package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import android.view.View;

/**
 * Calls the package-private onReport(), so it must stay in the dialog's package.
 */
class ReportClickListener extends butterknife.internal.b_2 {
  final ReportPostDialog_ViewBinding binding;
  final ReportPostDialog dialog;

  ReportClickListener(ReportPostDialog_ViewBinding binding, ReportPostDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void a(View v) {
    dialog.onReport();
  }
}
