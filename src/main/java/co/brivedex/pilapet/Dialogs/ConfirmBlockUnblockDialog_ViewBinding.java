/*
 * ButterKnife binding for the block confirmation dialog. It finds the sure and cancel views in the
 * inflated layout and gives each a click listener built from this binding and the dialog. unbind
 * detaches both listeners again.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ConfirmBlockUnblockDialog_ViewBinding implements Unbinder {
   private ConfirmBlockUnblockDialog target;

   private View sureView;

   private View cancelView;

   public ConfirmBlockUnblockDialog_ViewBinding(final ConfirmBlockUnblockDialog target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the layout. The quoted text names the
      // bound method in that error.
      view = Utils.findRequiredView(source, R.id.sure, "method 'sure'");
      sureView = view;
      view.setOnClickListener(new ConfirmBlockUnblockSureClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
      cancelView = view;
      view.setOnClickListener(new ConfirmBlockUnblockCancelClickListener(this, target));
   }

   @Override
   public void unbind() {
      // target doubles as the bound flag, so a second call fails here before any view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      sureView.setOnClickListener(null);
      sureView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
   }
}
