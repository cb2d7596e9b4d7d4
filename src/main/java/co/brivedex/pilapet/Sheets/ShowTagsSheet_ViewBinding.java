/*
 * Binds ShowTagsSheet's recyclerView to R.id.recycler and attaches a
 * ShowTagsSheetToolbarClickListener to the R.id.inThis view, so taps call onToolbarClick. unbind
 * clears the field and removes the listener, and it throws if called a second time.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ShowTagsSheet_ViewBinding implements Unbinder {
  private ShowTagsSheet target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View toolbarView;

  public ShowTagsSheet_ViewBinding(ShowTagsSheet target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the layout lacks R.id.inThis.
    view = Utils.findRequiredView(source, R.id.inThis, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new ShowTagsSheetToolbarClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShowTagsSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops a late tap from reaching the sheet after its views are gone.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
