/*
 * Binds TagsFragment's recyclerView, as a toro Container, and its progressBar from the inflated
 * layout, and unbind() sets both to null. Each lookup throws, naming the field, if the id is
 * missing or the view has the wrong type. A second unbind() throws IllegalStateException.
 */
package co.brivedex.pilapet.Fragments.TagsFragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import im.ene.toro.widget.Container;

public class TagsFragment_ViewBinding implements Unbinder {
  private TagsFragment target;

  public TagsFragment_ViewBinding(TagsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", Container.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TagsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
