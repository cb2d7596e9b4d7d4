/*
 * Click handler for the promote-post confirmation dialog; each click let through by the debouncing
 * base class calls the dialog's noDelete() method, ignoring which view was clicked.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPromotePostNoDeleteClickListener extends DebouncingOnClickListener {
   final ConfirmPromotePostDialog_ViewBinding binding;

   final ConfirmPromotePostDialog dialog;

   ConfirmPromotePostNoDeleteClickListener(ConfirmPromotePostDialog_ViewBinding binding,
      ConfirmPromotePostDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.noDelete();
   }
}
