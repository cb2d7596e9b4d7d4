/*
 * Click handler for the block/unblock confirmation dialog; each click let through by the
 * debouncing base class, which drops rapid repeat taps, calls the dialog's sure() method.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmBlockUnblockSureClickListener extends DebouncingOnClickListener {
   final ConfirmBlockUnblockDialog_ViewBinding binding;

   final ConfirmBlockUnblockDialog dialog;

   ConfirmBlockUnblockSureClickListener(ConfirmBlockUnblockDialog_ViewBinding binding,
      ConfirmBlockUnblockDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.sure();
   }
}
