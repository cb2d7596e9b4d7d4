/*
 * Forwards each debounced click from the log-out confirmation dialog to its cancel() method; the
 * dialog and binding references are set once in the constructor.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmLogOutCancelClickListener extends DebouncingOnClickListener {
   final ConfirmLogOutDialog_ViewBinding binding;

   final ConfirmLogOutDialog dialog;

   ConfirmLogOutCancelClickListener(ConfirmLogOutDialog_ViewBinding binding,
      ConfirmLogOutDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.cancel();
   }
}
