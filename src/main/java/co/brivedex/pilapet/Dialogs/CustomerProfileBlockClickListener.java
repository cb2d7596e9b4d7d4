/*
 * Click handler for the customer profile dialog; each click that the debouncing base class does
 * not drop as a rapid repeat calls the dialog's Block() method.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerProfileBlockClickListener extends DebouncingOnClickListener {
   final CustomerProfileDialog_ViewBinding binding;

   final CustomerProfileDialog dialog;

   CustomerProfileBlockClickListener(CustomerProfileDialog_ViewBinding binding,
      CustomerProfileDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.Block();
   }
}
