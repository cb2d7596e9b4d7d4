/*
 * Connects the Block view to a click listener holding this binding and the dialog. unbind clears
 * the target, the listener and the view, and a repeat call throws.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class CustomerProfileDialog_ViewBinding implements Unbinder {
   private CustomerProfileDialog target;

   private View BlockView;

   public CustomerProfileDialog_ViewBinding(final CustomerProfileDialog target, View source) {
      this.target = target;

      View view;
      // The id, the field and the method all use the capitalised name Block, as declared.
      view = Utils.findRequiredView(source, R.id.Block, "method 'Block'");
      BlockView = view;
      view.setOnClickListener(new CustomerProfileBlockClickListener(this, target));
   }

   @Override
   public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      BlockView.setOnClickListener(null);
      BlockView = null;
   }
}
