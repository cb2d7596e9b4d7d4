/*
 * ButterKnife binding for ConversationPostSheet. The constructor looks up five views by id in the
 * inflated layout and stores them on the sheet. unbind sets them back to null.
 */
package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationPostSheet_ViewBinding implements Unbinder {
  private ConversationPostSheet target;

  public ConversationPostSheet_ViewBinding(ConversationPostSheet target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is absent from the layout or the
    // view has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", AppCompatEditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // The layout id recycler is bound to the recyclerView field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ConversationPostSheet target = this.target;
    // Bindings can be cleared once. A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.message = null;
    target.searchView = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
