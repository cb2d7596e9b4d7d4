/*
 * Binds the TagPeople layout. It assigns searchView and both recyclers, and wires the Done and
 * back views to Done() and onBackPressed(). unbind() nulls those fields and removes both
 * listeners; a second call throws IllegalStateException.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class TagPeople_ViewBinding implements Unbinder {
  private TagPeople target;

  /**
   * Kept only so that unbind() can detach the listeners from these views.
   */
  private View doneView;

  private View backView;

  public TagPeople_ViewBinding(TagPeople target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and names the
    // field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recyclerSearch, "field 'recyclerSearch'", RecyclerView.class);
    target.recyclerTagged = Utils.findRequiredViewAsType(source, R.id.recyclerTagged, "field 'recyclerTagged'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Done, "method 'Done'");
    doneView = view;
    view.setOnClickListener(new DoneClickListener(this, target));
    // Routing back through onBackPressed gives the back view the same keyboard and search-clearing
    // steps as the system back key.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    TagPeople target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.searchView = null;
    target.recyclerSearch = null;
    target.recyclerTagged = null;

    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
