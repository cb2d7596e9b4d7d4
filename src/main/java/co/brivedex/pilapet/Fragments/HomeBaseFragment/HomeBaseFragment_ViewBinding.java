/*
 * Finds the bottom bar in the inflated layout and stores it on the fragment. It throws when
 * R.id.bottomBar is missing or is not a BottomNavigationViewEx. unbind clears the field.
 */
package co.brivedex.pilapet.Fragments.HomeBaseFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.BottomBar.BottomNavigationViewEx;
import co.brivedex.pilapet.R;

public class HomeBaseFragment_ViewBinding implements Unbinder {
  private HomeBaseFragment target;

  public HomeBaseFragment_ViewBinding(HomeBaseFragment target, View source) {
    this.target = target;

    target.BottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'BottomBar'", BottomNavigationViewEx.class);
  }

  @Override
  public void unbind() {
    HomeBaseFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // The target is cleared first, so a second unbind fails the check above.
    this.target = null;
    target.BottomBar = null;
  }
}
