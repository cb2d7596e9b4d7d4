/*
 * Click handler for the general-account switch confirmation dialog; each click that the debouncing
 * base class does not drop as a rapid repeat calls the dialog's noo() method directly.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSwitchGeneralAccountNoClickListener extends DebouncingOnClickListener {
   final ConfirmSwitchGeneralAccountDialog_ViewBinding binding;

   final ConfirmSwitchGeneralAccountDialog dialog;

   ConfirmSwitchGeneralAccountNoClickListener(
      ConfirmSwitchGeneralAccountDialog_ViewBinding binding, ConfirmSwitchGeneralAccountDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.noo();
   }
}
