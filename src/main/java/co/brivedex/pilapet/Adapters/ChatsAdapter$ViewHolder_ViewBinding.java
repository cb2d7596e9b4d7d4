/*
 * Connects a ChatsAdapter.ViewHolder to its row. The constructor finds the photo, title and
 * description views by their ids image, title and desc and stores them in the capitalised holder
 * fields, and unbind nulls them.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatsAdapter.ViewHolder target;

  public ChatsAdapter$ViewHolder_ViewBinding(ChatsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id that is missing or of another type throws, with the quoted field text in the message.
    target.Image = Utils.findRequiredViewAsType(source, R.id.image, "field 'Image'", CircleImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", AppCompatTextView.class);
    target.Desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'Desc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChatsAdapter.ViewHolder target = this.target;
    // unbind works once. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.Title = null;
    target.Desc = null;
  }
}
