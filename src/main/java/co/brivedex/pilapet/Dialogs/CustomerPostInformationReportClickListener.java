/*
 * Click handler for the customer post information dialog; each click that the debouncing base
 * class does not drop as a rapid repeat calls the dialog's report() method.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerPostInformationReportClickListener extends DebouncingOnClickListener {
   final CustomerPostInformationDialog_ViewBinding binding;

   final CustomerPostInformationDialog dialog;

   CustomerPostInformationReportClickListener(CustomerPostInformationDialog_ViewBinding binding,
      CustomerPostInformationDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.report();
   }
}
