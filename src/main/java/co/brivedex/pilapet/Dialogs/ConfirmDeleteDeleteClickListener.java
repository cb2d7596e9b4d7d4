/*
 * Forwards clicks on the delete confirmation dialog to its delete() method; the debouncing base
 * class drops clicks that follow too quickly after an earlier one.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDeleteDeleteClickListener extends DebouncingOnClickListener {
   final ConfirmDeleteDialog_ViewBinding binding;

   final ConfirmDeleteDialog dialog;

   ConfirmDeleteDeleteClickListener(ConfirmDeleteDialog_ViewBinding binding,
      ConfirmDeleteDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.delete();
   }
}
