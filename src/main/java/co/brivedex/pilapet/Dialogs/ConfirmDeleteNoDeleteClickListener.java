/*
 * Forwards each debounced click from the delete confirmation dialog to its noDelete() method; both
 * references are passed in once, at construction, and never change.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDeleteNoDeleteClickListener extends DebouncingOnClickListener {
   final ConfirmDeleteDialog_ViewBinding binding;

   final ConfirmDeleteDialog dialog;

   ConfirmDeleteNoDeleteClickListener(ConfirmDeleteDialog_ViewBinding binding,
      ConfirmDeleteDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.noDelete();
   }
}
