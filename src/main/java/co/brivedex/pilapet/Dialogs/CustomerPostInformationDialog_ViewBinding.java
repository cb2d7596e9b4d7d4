/*
 * Connects the report view to a click listener built from this binding and the dialog. unbind then
 * removes the listener, and it throws if called a second time.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class CustomerPostInformationDialog_ViewBinding implements Unbinder {
   private CustomerPostInformationDialog target;

   private View reportView;

   public CustomerPostInformationDialog_ViewBinding(final CustomerPostInformationDialog target, View source) {
      this.target = target;

      View view;
      // This throws if the layout lacks R.id.report.
      view = Utils.findRequiredView(source, R.id.report, "method 'report'");
      reportView = view;
      view.setOnClickListener(new CustomerPostInformationReportClickListener(this, target));
   }

   @Override
   public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      reportView.setOnClickListener(null);
      reportView = null;
   }
}
