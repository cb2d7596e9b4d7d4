/*
 * Binds DatePickerSheet's frameLayout field to the R.id.fragment view of the inflated sheet layout
 * and clears it again on unbind. target is nulled on the first unbind, so unbind works only once.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class DatePickerSheet_ViewBinding implements Unbinder {
  private DatePickerSheet target;

  public DatePickerSheet_ViewBinding(DatePickerSheet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no R.id.fragment view or if that view isn't
    // a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DatePickerSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
