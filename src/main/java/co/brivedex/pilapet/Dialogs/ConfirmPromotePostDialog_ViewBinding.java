/*
 * ButterKnife binding for the promote-post dialog. It finds the delete and noDelete views, sets a
 * click listener built from this binding and the dialog on each, and removes them in unbind.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ConfirmPromotePostDialog_ViewBinding implements Unbinder {
   private ConfirmPromotePostDialog target;

   private View deleteView;

   private View noDeleteView;

   public ConfirmPromotePostDialog_ViewBinding(final ConfirmPromotePostDialog target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is not in the inflated layout. The text names the bound
      // method in that error.
      view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
      deleteView = view;
      view.setOnClickListener(new ConfirmPromotePostDeleteClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.noDelete, "method 'noDelete'");
      noDeleteView = view;
      view.setOnClickListener(new ConfirmPromotePostNoDeleteClickListener(this, target));
   }

   @Override
   public void unbind() {
      // A null target marks bindings already cleared, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      deleteView.setOnClickListener(null);
      deleteView = null;
      noDeleteView.setOnClickListener(null);
      noDeleteView = null;
   }
}
