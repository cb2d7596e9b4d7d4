/*
 * Connects an ActivitiesViewHolder to its row views. The constructor looks up five views in the
 * given row by id, casts each to its widget type and stores it in the matching holder field.
 * unbind later drops all of them. ButterKnife.bind on the holder creates this object, so its
 * fields are filled before bind ever reads them.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitiesAdapter$ActivitiesViewHolder_ViewBinding implements Unbinder {
  private ActivitiesAdapter.ActivitiesViewHolder target;

  public ActivitiesAdapter$ActivitiesViewHolder_ViewBinding(ActivitiesAdapter.ActivitiesViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or has the wrong widget
    // type, and uses the quoted field text in that error message.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", CircleImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesAdapter.ActivitiesViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.text = null;
    target.image = null;
    target.date = null;
    target.time = null;
  }
}
