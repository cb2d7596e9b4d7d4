/*
 * Connects the profile layout to the fragment for ButterKnife. The constructor resolves each id
 * with the Utils.findRequired* helpers, which throw if the view is missing or has the wrong type,
 * and writes the result into the fragment. Clickable views are also kept in this object, each with
 * a listener that forwards taps to a fragment method. unbind() may run only once; a second call
 * throws.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.ProfileTabLayout;
import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding. It looks up each view by id into the fragment's fields and attaches
 * debounced click listeners that call fragment methods. unbind() undoes both.
 */
public class CustomerProfileFragment_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, which is how it detects a repeated call.
     */
    private CustomerProfileFragment target;

    /**
     * These View fields exist only so unbind() can remove the click listeners. Each one is named
     * after its id.
     */
    private View HandleButton;

    private View message;

    private View call;

    private View following;

    private View followers;

    private View posts;

    private View more;

    private View toolbar;

    private View back;

    /**
     * Reached from ButterKnife.bind(fragment, view) in onCreateView. source is the root of the
     * inflated layout.
     */
    public CustomerProfileFragment_ViewBinding(final CustomerProfileFragment target,
                                               View source) {
        this.target = target;

        // The quoted descriptions appear only in the exception message when an id is missing or
        // has another type.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.profileView = Utils.findRequiredViewAsType(source, R.id.profileView, "field 'profileView'", ConstraintLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", NestedScrollView.class);
        // R.id.frame is also the container that FragNavController puts the tab fragments in.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircleImageView.class);
        target.nameProfile = Utils.findRequiredViewAsType(source, R.id.nameProfile, "field 'nameProfile'", AppCompatTextView.class);
        target.followersCount = Utils.findRequiredViewAsType(source, R.id.followersCount, "field 'followersCount'", AppCompatTextView.class);
        target.postsCount = Utils.findRequiredViewAsType(source, R.id.postsCount, "field 'postsCount'", AppCompatTextView.class);
        target.followingCount = Utils.findRequiredViewAsType(source, R.id.followingCount, "field 'followingCount'", AppCompatTextView.class);
        View view;
        // Views that have a click method are also kept in this object, so unbind() can remove their
        // listeners.
        view = Utils.findRequiredView(source, R.id.HandleButton, "field 'HandleButton' and method 'Handle'");
        // The type check is separate from the lookup because the untyped view is kept in this
        // object for the listener.
        target.HandleButton = Utils.castView(view, R.id.HandleButton, "field 'HandleButton'", AppCompatButton.class);
        HandleButton = view;
        // The description names the handler reached on a tap, Handle, which passes followStatus to
        // the presenter.
        view.setOnClickListener(new FragmentHandleListener(this, target));

        view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'Message'");
        target.message = Utils.castView(view, R.id.message, "field 'message'", AppCompatButton.class);
        message = view;
        view.setOnClickListener(new FragmentMessageListener(this, target));

        target.progressHandler = Utils.findRequiredViewAsType(source, R.id.progressHandler, "field 'progressHandler'", ProgressBar.class);
        target.bio = Utils.findRequiredViewAsType(source, R.id.Bio, "field 'bio'", AppCompatTextView.class);
        target.webSite = Utils.findRequiredViewAsType(source, R.id.webSite, "field 'webSite'", AppCompatTextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.profileTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'profileTabLayout'", ProfileTabLayout.class);
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'call'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", AppCompatButton.class);
        call = view;
        view.setOnClickListener(new FragmentCallListener(this, target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.dashView = Utils.findRequiredView(source, R.id.dashView, "field 'dashView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        // back, following, followers, posts, more and toolbar are click-only: no fragment field is
        // set, only the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        back = view;
        view.setOnClickListener(new FragmentBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.following, "method 'Followings'");
        following = view;
        view.setOnClickListener(new FragmentFollowingsListener(this, target));
        view = Utils.findRequiredView(source, R.id.followers, "method 'Followers'");
        followers = view;
        view.setOnClickListener(new FragmentFollowersListener(this, target));
        view = Utils.findRequiredView(source, R.id.posts, "method 'Posts'");
        posts = view;
        view.setOnClickListener(new FragmentPostsListener(this, target));
        view = Utils.findRequiredView(source, R.id.more, "method 'More'");
        more = view;
        view.setOnClickListener(new FragmentMoreListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbar = view;
        view.setOnClickListener(new FragmentToolbarListener(this, target));
    }

    @Override
    public void unbind() {
        CustomerProfileFragment target = this.target;
        // A second unbind() throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that touches any of these views throws NullPointerException.
        target.swipeRefresh = null;
        target.profileView = null;
        target.emptyView = null;
        target.frameLayout = null;
        target.appBarLayout = null;
        target.imageProfile = null;
        target.nameProfile = null;
        target.followersCount = null;
        target.postsCount = null;
        target.followingCount = null;
        target.HandleButton = null;
        target.message = null;
        target.progressHandler = null;
        target.bio = null;
        target.webSite = null;
        target.view = null;
        target.profileTabLayout = null;
        target.call = null;
        target.progressBar = null;
        target.dashView = null;
        target.title = null;

        // Each listener is removed before its saved view is dropped, so a view that outlives the
        // binding can no longer call into the fragment.
        HandleButton.setOnClickListener(null);
        HandleButton = null;
        message.setOnClickListener(null);
        message = null;
        call.setOnClickListener(null);
        call = null;
        back.setOnClickListener(null);
        back = null;
        following.setOnClickListener(null);
        following = null;
        followers.setOnClickListener(null);
        followers = null;
        posts.setOnClickListener(null);
        posts = null;
        more.setOnClickListener(null);
        more = null;
        toolbar.setOnClickListener(null);
        toolbar = null;
    }
}
