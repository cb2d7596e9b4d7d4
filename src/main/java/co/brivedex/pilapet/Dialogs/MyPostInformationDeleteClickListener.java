/*
 * Click handler that MyPostInformationDialog_ViewBinding puts on the delete view; each click let
 * through by the debouncing base class calls the dialog's delete() method.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPostInformationDeleteClickListener extends DebouncingOnClickListener {
   final MyPostInformationDialog_ViewBinding binding;

   final MyPostInformationDialog dialog;

   MyPostInformationDeleteClickListener(MyPostInformationDialog_ViewBinding binding,
      MyPostInformationDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.delete();
   }
}
