/*
 * Connects a ConversationPostAdapter.SendViewHolder to its row. The constructor finds five views
 * by id and stores them in the holder: the photo, username, name, the state button and the
 * progress bar. unbind nulls them again.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationPostAdapter$SendViewHolder_ViewBinding implements Unbinder {
  private ConversationPostAdapter.SendViewHolder target;

  public ConversationPostAdapter$SendViewHolder_ViewBinding(ConversationPostAdapter.SendViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    // The button and progress bar are the views the holder later hands to the send listener.
    target.stateButton = Utils.findRequiredViewAsType(source, R.id.stateButton, "field 'stateButton'", AppCompatButton.class);
    // A missing or mistyped view throws here, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ConversationPostAdapter.SendViewHolder target = this.target;
    // Only the first unbind does the work. A later call throws because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.username = null;
    target.name = null;
    target.stateButton = null;
    target.progressBar = null;
  }
}
