/*
 * Wires a post-information dialog's delete and edit views to debouncing listeners that call
 * delete() or edit() on the target. Both views must exist in the source view, and unbind() may run
 * only once, after which the listeners and view references are cleared.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class MyPostInformationDialog_ViewBinding implements Unbinder {
   private MyPostInformationDialog target;

   private View deleteView;

   private View editView;

   public MyPostInformationDialog_ViewBinding(final MyPostInformationDialog target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
      deleteView = view;
      view.setOnClickListener(new MyPostInformationDeleteClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.edit, "method 'edit'");
      editView = view;
      view.setOnClickListener(new MyPostInformationEditClickListener(this, target));
   }

   @Override
   public void unbind() {
      // The target doubles as the bound flag: it is null after the first unbind(), so a second
      // call throws instead of touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      deleteView.setOnClickListener(null);
      deleteView = null;
      editView.setOnClickListener(null);
      editView = null;
   }
}
