/*
 * Click handler for the delete-comment confirmation dialog; each click let through by the
 * debouncing base class calls delete() on the dialog held in the final field.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDeleteCommentDeleteClickListener extends DebouncingOnClickListener {
   final ConfirmDeleteCommentDialog_ViewBinding binding;

   final ConfirmDeleteCommentDialog dialog;

   ConfirmDeleteCommentDeleteClickListener(ConfirmDeleteCommentDialog_ViewBinding binding,
      ConfirmDeleteCommentDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.delete();
   }
}
