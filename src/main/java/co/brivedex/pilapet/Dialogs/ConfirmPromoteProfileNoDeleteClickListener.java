/*
 * Click handler for the promote-profile confirmation dialog; each click that the debouncing base
 * class does not drop as a rapid repeat calls the dialog's noDelete() method.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPromoteProfileNoDeleteClickListener extends DebouncingOnClickListener {
   final ConfirmPromoteProfileDialog_ViewBinding binding;

   final ConfirmPromoteProfileDialog dialog;

   ConfirmPromoteProfileNoDeleteClickListener(ConfirmPromoteProfileDialog_ViewBinding binding,
      ConfirmPromoteProfileDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.noDelete();
   }
}
