/*
 * Connects the yes and noo views to click listeners that carry this binding and the dialog. unbind
 * clears target first, which makes a second call throw. It then removes both listeners and drops
 * the views.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ConfirmSwitchGeneralAccountDialog_ViewBinding implements Unbinder {
   private ConfirmSwitchGeneralAccountDialog target;

   private View yesView;

   private View nooView;

   public ConfirmSwitchGeneralAccountDialog_ViewBinding(final ConfirmSwitchGeneralAccountDialog target, View source) {
      this.target = target;

      View view;
      // If R.id.yes is missing from the layout, the dialog fails here with an error that names the
      // method 'yes'.
      view = Utils.findRequiredView(source, R.id.yes, "method 'yes'");
      yesView = view;
      view.setOnClickListener(new ConfirmSwitchGeneralAccountYesClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.noo, "method 'noo'");
      nooView = view;
      view.setOnClickListener(new ConfirmSwitchGeneralAccountNoClickListener(this, target));
   }

   @Override
   public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      yesView.setOnClickListener(null);
      yesView = null;
      nooView.setOnClickListener(null);
      nooView = null;
   }
}
