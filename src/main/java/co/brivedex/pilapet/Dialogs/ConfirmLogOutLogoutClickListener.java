/*
 * Forwards each debounced click from the log-out confirmation dialog to its logout() method; the
 * base class drops rapid repeat taps before they reach doClick.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmLogOutLogoutClickListener extends DebouncingOnClickListener {
   final ConfirmLogOutDialog_ViewBinding binding;

   final ConfirmLogOutDialog dialog;

   ConfirmLogOutLogoutClickListener(ConfirmLogOutDialog_ViewBinding binding,
      ConfirmLogOutDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.logout();
   }
}
