/*
 * Looks up each view of the inflated row by resource id and stores it in the matching
 * BaseViewHolder field. unbind later nulls the same fields and drops the holder reference.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.SquareFrameLayout;
import co.brivedex.pilapet.R;

import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns BaseViewHolder's view fields from the inflated row by id. BgLike is looked up with
 * findRequiredView, and promote uses Utils.findOptionalViewAsType where the other typed fields use Utils.findRequiredViewAsType.
 */
public class BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BaseViewHolder target;

  /**
   * Each required lookup fails with an exception naming the field when the id is absent or of
   * another type. A row layout must therefore contain every id here except promote, which is left
   * null when missing.
   */
  public BaseViewHolder_ViewBinding(BaseViewHolder target, View source) {
    this.target = target;

    target.imageProf = Utils.findRequiredViewAsType(source, R.id.imageProf, "field 'imageProf'", CircleImageView.class);
    target.nameProf = Utils.findRequiredViewAsType(source, R.id.nameProf, "field 'nameProf'", AppCompatTextView.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", AppCompatTextView.class);
    target.squareFrameLayout = Utils.findRequiredViewAsType(source, R.id.squareFrameLayout, "field 'squareFrameLayout'", SquareFrameLayout.class);
    target.likesNumber = Utils.findRequiredViewAsType(source, R.id.likesNumber, "field 'likesNumber'", AppCompatTextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", SocialTextView.class);
    target.BgLike = Utils.findRequiredView(source, R.id.BgLike, "field 'BgLike'");
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", AppCompatImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", AppCompatImageView.class);
    target.bookMarkButton = Utils.findRequiredViewAsType(source, R.id.bookMarkButton, "field 'bookMarkButton'", AppCompatImageView.class);
    target.promote = Utils.findOptionalViewAsType(source, R.id.promote, "field 'promote'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BaseViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; postLayout, postAdapter and actions keep their values.
    target.imageProf = null;
    target.nameProf = null;
    target.locationName = null;
    target.squareFrameLayout = null;
    target.likesNumber = null;
    target.titleName = null;
    target.description = null;
    target.BgLike = null;
    target.ivLike = null;
    target.likeButton = null;
    target.shareButton = null;
    target.bookMarkButton = null;
    target.promote = null;
  }
}
