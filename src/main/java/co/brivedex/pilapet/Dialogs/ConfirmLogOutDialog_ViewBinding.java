/*
 * ButterKnife binding for the log-out dialog. It locates the logout and cancel views, gives each a
 * click listener built from this binding and the dialog, and clears both in unbind.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ConfirmLogOutDialog_ViewBinding implements Unbinder {
   private ConfirmLogOutDialog target;

   private View logoutView;

   private View cancelView;

   public ConfirmLogOutDialog_ViewBinding(final ConfirmLogOutDialog target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws when R.id.logout is missing. The quoted text is used in that
      // error.
      view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
      logoutView = view;
      view.setOnClickListener(new ConfirmLogOutLogoutClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
      cancelView = view;
      view.setOnClickListener(new ConfirmLogOutCancelClickListener(this, target));
   }

   @Override
   public void unbind() {
      // Guards against a second unbind, since target is cleared on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      logoutView.setOnClickListener(null);
      logoutView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
   }
}
