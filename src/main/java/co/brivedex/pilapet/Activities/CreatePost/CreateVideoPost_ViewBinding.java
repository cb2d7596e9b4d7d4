/*
 * Binds the video-post layout to CreateVideoPost. Required views, including the CameraAnimation,
 * go into the activity's fields. Debounced listeners route share, tag-people, location and back
 * taps, plus switch changes, to its methods. unbind clears every field and listener and may run
 * only once.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.hendraanggrian.appcompat.widget.SocialEditText;

public class CreateVideoPost_ViewBinding implements Unbinder {
  private CreateVideoPost target;

  private View shareView;

  private View commentSwitchView;

  private View tagPeopleView;

  private View locationView;

  private View backView;

  public CreateVideoPost_ViewBinding(CreateVideoPost target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is missing or of another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    // The view with id camera must be a CameraAnimation, or binding fails here.
    target.cameraAnimation = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraAnimation'", CameraAnimation.class);
    target.Description = Utils.findRequiredViewAsType(source, R.id.description, "field 'Description'", SocialEditText.class);
    // The share view serves as both a field and a click target: it is found once, then cast; the
    // cast fails unless it is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.share, "field 'Share' and method 'Share'");
    target.Share = Utils.castView(view, R.id.share, "field 'Share'", AppCompatTextView.class);
    shareView = view;
    view.setOnClickListener(new ShareVideoClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.countPeople = Utils.findRequiredViewAsType(source, R.id.countPeople, "field 'countPeople'", AppCompatTextView.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", AppCompatTextView.class);
    // The view is cast to CompoundButton, so switchComment must be checkable; each check change is
    // passed on to onGenderSelected.
    view = Utils.findRequiredView(source, R.id.switchComment, "method 'onGenderSelected'");
    commentSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GenderVideoCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.tagPeople, "method 'TagPeople'");
    tagPeopleView = view;
    view.setOnClickListener(new TagPeopleVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.location, "method 'Location'");
    locationView = view;
    view.setOnClickListener(new LocationVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new BackVideoClickListener(this, target));
  }

  @Override
  public void unbind() {
    CreateVideoPost target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.cameraAnimation = null;
    target.Description = null;
    target.Share = null;
    target.progressBar = null;
    target.countPeople = null;
    target.locationName = null;

    // Removing each listener drops its references to this binding and to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    ((CompoundButton) commentSwitchView).setOnCheckedChangeListener(null);
    commentSwitchView = null;
    tagPeopleView.setOnClickListener(null);
    tagPeopleView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
