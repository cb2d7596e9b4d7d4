/*
 * Binds SterilizedSheet's frameLayout to the R.id.fragment view of the inflated layout and nulls
 * it on unbind. Because the first unbind clears target, a second call throws
 * IllegalStateException.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SterilizedSheet_ViewBinding implements Unbinder {
  private SterilizedSheet target;

  public SterilizedSheet_ViewBinding(SterilizedSheet target, View source) {
    this.target = target;

    // Throws if R.id.fragment is missing from the layout or isn't a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SterilizedSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
