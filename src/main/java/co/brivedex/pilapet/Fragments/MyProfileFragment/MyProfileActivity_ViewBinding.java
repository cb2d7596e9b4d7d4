/*
 * Wires the views of an inflated layout into the fields of a MyProfileActivity and sends their
 * taps to its methods. The constructor looks up each id in the given source view and casts it
 * where a typed field needs one. It attaches a debouncing click listener to each of the seven
 * clickable views and keeps those views in private fields. unbind may run once after construction:
 * it nulls the target's view fields and detaches the listeners through the kept references.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.ProfileTabLayout;
import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as released, which is how a second unbind
   * call is detected.
   */
  private MyProfileActivity target;

  /**
   * The seven view fields below exist only so unbind can remove the click listeners later; they
   * hold the same views found in the constructor.
   */
  private View backView;

  private View promoteView;

  private View editProfileView;

  private View followingView;

  private View followersView;

  private View postsView;

  private View toolbarView;

  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent from source, so a layout without it fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'Back' and method 'onBackPressed'");
    target.Back = Utils.castView(view, R.id.back, "field 'Back'", AppCompatImageView.class);
    backView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap on back calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profileView, "field 'profileView'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircleImageView.class);
    target.nameProfile = Utils.findRequiredViewAsType(source, R.id.nameProfile, "field 'nameProfile'", AppCompatTextView.class);
    target.followersCount = Utils.findRequiredViewAsType(source, R.id.followersCount, "field 'followersCount'", AppCompatTextView.class);
    target.postsCount = Utils.findRequiredViewAsType(source, R.id.postsCount, "field 'postsCount'", AppCompatTextView.class);
    target.followingCount = Utils.findRequiredViewAsType(source, R.id.followingCount, "field 'followingCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.promote, "field 'promote' and method 'Promote'");
    target.promote = Utils.castView(view, R.id.promote, "field 'promote'", AppCompatButton.class);
    promoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Promote();
      }
    });
    target.bio = Utils.findRequiredViewAsType(source, R.id.Bio, "field 'bio'", AppCompatTextView.class);
    target.webSite = Utils.findRequiredViewAsType(source, R.id.webSite, "field 'webSite'", AppCompatTextView.class);
    target.profileTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'profileTabLayout'", ProfileTabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // dashView is kept as a plain View, so no cast or type check is done for it.
    target.dashView = Utils.findRequiredView(source, R.id.dashView, "field 'dashView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // This view and the four after it bind only a method, so the target gets no field for them and
    // only the reference needed to detach the listener is kept.
    view = Utils.findRequiredView(source, R.id.editProfile, "method 'editProfile'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.following, "method 'Followings'");
    followingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Followings();
      }
    });
    view = Utils.findRequiredView(source, R.id.followers, "method 'Followers'");
    followersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Followers();
      }
    });
    view = Utils.findRequiredView(source, R.id.posts, "method 'Posts'");
    postsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Posts();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the rest runs; a second call then finds
    // null and throws instead of clearing twice.
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.swipeRefresh = null;
    target.profileView = null;
    target.appBarLayout = null;
    target.imageProfile = null;
    target.nameProfile = null;
    target.followersCount = null;
    target.postsCount = null;
    target.followingCount = null;
    target.promote = null;
    target.bio = null;
    target.webSite = null;
    target.profileTabLayout = null;
    target.progressBar = null;
    target.dashView = null;
    target.title = null;

    // Each anonymous listener captures target, so leaving them attached would keep the activity
    // reachable from its views after unbind.
    backView.setOnClickListener(null);
    backView = null;
    promoteView.setOnClickListener(null);
    promoteView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    followingView.setOnClickListener(null);
    followingView = null;
    followersView.setOnClickListener(null);
    followersView = null;
    postsView.setOnClickListener(null);
    postsView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
