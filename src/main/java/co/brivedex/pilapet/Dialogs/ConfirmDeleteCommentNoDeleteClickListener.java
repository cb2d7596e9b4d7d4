/*
 * Click handler for the delete-comment confirmation dialog; each click not dropped by the
 * debouncing base class goes to the dialog's noDelete() method, and the clicked view is not used.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDeleteCommentNoDeleteClickListener extends DebouncingOnClickListener {
   final ConfirmDeleteCommentDialog_ViewBinding binding;

   final ConfirmDeleteCommentDialog dialog;

   ConfirmDeleteCommentNoDeleteClickListener(ConfirmDeleteCommentDialog_ViewBinding binding,
      ConfirmDeleteCommentDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.noDelete();
   }
}
