/*
 * Binds the fragment's root view into EditPostFragment. The constructor looks up each required
 * view, casts it and stores it in the fragment's package-private fields. It attaches listener
 * objects, built with this binding and the fragment, to Done, viewTags, switchComment, location
 * and back. The views that carry listeners are kept so unbind can detach them. EditPostFragment
 * keeps this object as its Unbinder and calls unbind in onDestroyView; a second call throws.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.hendraanggrian.appcompat.widget.SocialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPostFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as cleared.
   */
  private EditPostFragment target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View doneView;
  private View tagsView;
  private View switchView;
  private View locationView;
  private View backView;

  public EditPostFragment_ViewBinding(EditPostFragment target, View view) {
    this.target = target;

    // findRequiredView throws IllegalStateException, using this description, when the id is
    // missing from the inflated layout.
    View doneView = Utils.findRequiredView(view, R.id.Done, "field 'Done' and method 'Done'");
    // castView throws if the found view has a different type.
    target.Done = Utils.castView(doneView, R.id.Done, "field 'Done'", AppCompatTextView.class);
    // The local variable shadows the field, hence the explicit this.
    this.doneView = doneView;
    doneView.setOnClickListener(new DoneClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageProf = Utils.findRequiredViewAsType(view, R.id.imageProf, "field 'imageProf'", CircleImageView.class);
    target.nameProf = Utils.findRequiredViewAsType(view, R.id.nameProf, "field 'nameProf'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.videoLogo = Utils.findRequiredViewAsType(view, R.id.videoLogo, "field 'videoLogo'", CameraAnimation.class);
    target.editCaption = Utils.findRequiredViewAsType(view, R.id.editCaption, "field 'editCaption'", SocialEditText.class);
    target.taggedCount = Utils.findRequiredViewAsType(view, R.id.taggedCount, "field 'taggedCount'", AppCompatTextView.class);
    View tagsView = Utils.findRequiredView(view, R.id.viewTags, "field 'viewTags' and method 'TagPeople'");
    target.viewTags = Utils.castView(tagsView, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
    this.tagsView = tagsView;
    tagsView.setOnClickListener(new TagPeopleClickListener(this, target));
    // The switch uses a checked-change listener, so the new checked state reaches the fragment.
    View switchView = Utils.findRequiredView(view, R.id.switchComment, "field 'switchComment' and method 'onGenderSelected'");
    target.switchComment = Utils.castView(switchView, R.id.switchComment, "field 'switchComment'", SwitchCompat.class);
    this.switchView = switchView;
    ((CompoundButton) switchView).setOnCheckedChangeListener(new GenderCheckedListener(this, target));
    target.locationName = Utils.findRequiredViewAsType(view, R.id.locationName, "field 'locationName'", AppCompatTextView.class);
    // The location and back views have no fragment field; only their listeners are wired.
    locationView = Utils.findRequiredView(view, R.id.location, "method 'Location'");
    locationView.setOnClickListener(new LocationClickListener(this, target));
    backView = Utils.findRequiredView(view, R.id.back, "method 'back'");
    backView.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditPostFragment target = this.target;
    // Throws on a second call. target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment holds no views after onDestroyView.
    target.Done = null;
    target.progressBar = null;
    target.imageProf = null;
    target.nameProf = null;
    target.imageView = null;
    target.videoLogo = null;
    target.editCaption = null;
    target.taggedCount = null;
    target.viewTags = null;
    target.switchComment = null;
    target.locationName = null;

    // Removing the listeners stops the released views from referencing this binding and the
    // fragment.
    doneView.setOnClickListener(null);
    doneView = null;
    tagsView.setOnClickListener(null);
    tagsView = null;
    ((CompoundButton) switchView).setOnCheckedChangeListener(null);
    switchView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
