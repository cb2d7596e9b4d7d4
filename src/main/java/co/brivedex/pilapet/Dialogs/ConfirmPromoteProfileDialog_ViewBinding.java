/*
 * Connects the dialog's delete and noDelete views to click listeners built from this binding and
 * the dialog, then detaches them in unbind. Each view is kept in a field so unbind can clear its
 * listener and drop it. unbind can run only once: the second call finds target null and throws.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ConfirmPromoteProfileDialog_ViewBinding implements Unbinder {
   private ConfirmPromoteProfileDialog target;

   private View deleteView;

   private View noDeleteView;

   public ConfirmPromoteProfileDialog_ViewBinding(final ConfirmPromoteProfileDialog target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if the layout has no view with this id, and the text names the
      // bound method in that error.
      view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
      deleteView = view;
      view.setOnClickListener(new ConfirmPromoteProfileDeleteClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.noDelete, "method 'noDelete'");
      noDeleteView = view;
      view.setOnClickListener(new ConfirmPromoteProfileNoDeleteClickListener(this, target));
   }

   @Override
   public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      deleteView.setOnClickListener(null);
      deleteView = null;
      noDeleteView.setOnClickListener(null);
      noDeleteView = null;
   }
}
