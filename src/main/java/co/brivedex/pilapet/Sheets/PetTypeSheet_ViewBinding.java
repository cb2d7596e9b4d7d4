/*
 * Binds PetTypeSheet's frameLayout to the R.id.fragment view of the inflated layout and nulls it
 * on unbind. Since unbind clears target, a second call throws IllegalStateException.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class PetTypeSheet_ViewBinding implements Unbinder {
  private PetTypeSheet target;

  public PetTypeSheet_ViewBinding(PetTypeSheet target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PetTypeSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
