/*
 * ButterKnife binding that fills the fragment's six view fields from the inflated layout and
 * clears them again. ButterKnife.bind in onCreateView creates it and returns it as the Unbinder
 * that onDestroyView calls.
 */
package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.GalleryView.CoordinatorLinearLayout;
import co.brivedex.pilapet.Core.GalleryView.CoordinatorRecyclerView;
import co.brivedex.pilapet.R;

import com.fenchtose.nocropper.CropperView;
import com.google.android.exoplayer2.ui.PlayerView;

public class PickerGalleryFragment_ViewBinding implements Unbinder {
  private PickerGalleryFragment target;

  public PickerGalleryFragment_ViewBinding(PickerGalleryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must hold all six ids.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", CoordinatorRecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.app_bar_image, "field 'imageView'", CropperView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", PlayerView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.videoIcon, "field 'videoIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PickerGalleryFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.recycler = null;
    target.parent = null;
    target.imageView = null;
    target.videoView = null;
    target.videoIcon = null;
  }
}
