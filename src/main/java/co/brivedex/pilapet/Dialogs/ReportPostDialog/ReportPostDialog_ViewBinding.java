/*
 * Looks up each of the dialog's view fields in the inflated layout by id, wires the report button
 * to a ReportClickListener, and undoes all of it once in unbind(). The dialog's onCreateView(...)
 * creates it via ButterKnife.bind and keeps it as the Unbinder that onDestroyView() calls.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.pilapet.R;

public class ReportPostDialog_ViewBinding implements Unbinder {
  private ReportPostDialog target;

  private View reportView;

  public ReportPostDialog_ViewBinding(ReportPostDialog target, View source) {
    this.target = target;

    // Each findRequiredView call throws if its id is absent, so the layout must contain all six
    // views.
    target.reasonText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reasonText, "field 'reasonText'", AppCompatEditText.class);
    target.view = butterknife.internal.Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The report view is fetched once untyped so the same reference can be cast into the field and
    // also receive the click listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onReport'");
    target.report = butterknife.internal.Utils.castView(view, R.id.report, "field 'report'", AppCompatButton.class);
    // Kept so unbind() can remove the click listener. Otherwise the listener would go on holding this
    // binding and the dialog.
    reportView = view;
    view.setOnClickListener(new ReportClickListener(this, target));
    target.progressBarHandler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBarHandler, "field 'progressBarHandler'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReportPostDialog target = this.target;
    // Clearing is one-shot: a second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes any later use of them in the dialog fail, which is why
    // onDestroyView() disposes the presenter first.
    target.reasonText = null;
    target.view = null;
    target.recycler = null;
    target.progressBar = null;
    target.report = null;
    target.progressBarHandler = null;

    reportView.setOnClickListener(null);
    reportView = null;
  }
}
