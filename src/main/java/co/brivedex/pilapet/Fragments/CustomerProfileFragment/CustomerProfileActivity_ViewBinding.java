/*
 * Connects CustomerProfileActivity's view fields and click handlers to its layout, following
 * ButterKnife's binding pattern. The constructor finds each view by id in source, casts it to the
 * field's type and stores it on the target. For each clickable view it keeps the view in a private
 * field and attaches a listener built from this binding and the target. unbind reverses all of
 * this, nulling every target field and detaching every stored listener, and it may run only once.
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
 * ButterKnife.bind(this) in the activity locates this class by the activity's class name plus the
 * _ViewBinding suffix.
 */
public class CustomerProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null in unbind, which is how a second unbind is
     * detected.
     */
    private CustomerProfileActivity target;

    /**
     * Views kept only so unbind can remove their click listeners. Following, followers, posts,
     * more, toolbar and back exist only here, with no field on the target.
     */
    private View handleButtonView;
    private View messageView;
    private View callView;
    private View followingView;
    private View followersView;
    private View postsView;
    private View moreView;
    private View toolbarView;
    private View backView;

    /**
     * The find helpers throw if an id is missing or has the wrong type, and the description string
     * names the field or method in that error. Layout ids must therefore stay in step with these
     * calls. All lookups finish before the activity's setupViews runs.
     */
    public CustomerProfileActivity_ViewBinding(final CustomerProfileActivity target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.profileView = Utils.findRequiredViewAsType(source, R.id.profileView, "field 'profileView'", ConstraintLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", NestedScrollView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircleImageView.class);
        target.nameProfile = Utils.findRequiredViewAsType(source, R.id.nameProfile, "field 'nameProfile'", AppCompatTextView.class);
        target.followersCount = Utils.findRequiredViewAsType(source, R.id.followersCount, "field 'followersCount'", AppCompatTextView.class);
        target.postsCount = Utils.findRequiredViewAsType(source, R.id.postsCount, "field 'postsCount'", AppCompatTextView.class);
        target.followingCount = Utils.findRequiredViewAsType(source, R.id.followingCount, "field 'followingCount'", AppCompatTextView.class);
        // Reused for each view that also gets a listener: the view is found once, cast into the
        // field, kept for unbind and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.HandleButton, "field 'HandleButton' and method 'Handle'");
        target.HandleButton = Utils.castView(view, R.id.HandleButton, "field 'HandleButton'", AppCompatButton.class);
        handleButtonView = view;
        view.setOnClickListener(new HandleClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'Message'");
        target.message = Utils.castView(view, R.id.message, "field 'message'", AppCompatButton.class);
        messageView= view;
        view.setOnClickListener(new MessageClickListener(this,target));
        target.progressHandler = Utils.findRequiredViewAsType(source, R.id.progressHandler, "field 'progressHandler'", ProgressBar.class);
        target.bio = Utils.findRequiredViewAsType(source, R.id.Bio, "field 'bio'", AppCompatTextView.class);
        target.webSite = Utils.findRequiredViewAsType(source, R.id.webSite, "field 'webSite'", AppCompatTextView.class);
        // view and dashView are stored as plain View, so no cast is needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.profileTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'profileTabLayout'", ProfileTabLayout.class);
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'call'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", AppCompatButton.class);
        callView = view;
        view.setOnClickListener(new CallClickListener(this,target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.dashView = Utils.findRequiredView(source, R.id.dashView, "field 'dashView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        // The target has no field for these views, so they are only given listeners and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.following, "method 'Followings'");
        followingView = view;
        view.setOnClickListener(new ActivityFollowingsListener(this,target));
        view = Utils.findRequiredView(source, R.id.followers, "method 'Followers'");
        followersView = view;
        view.setOnClickListener(new ActivityFollowersListener(this,target));
        view = Utils.findRequiredView(source, R.id.posts, "method 'Posts'");
        postsView = view;
        view.setOnClickListener(new ActivityPostsListener(this,target));
        view = Utils.findRequiredView(source, R.id.more, "method 'More'");
        moreView = view;
        view.setOnClickListener(new ActivityMoreListener(this,target));
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView = view;
        view.setOnClickListener(new ActivityToolbarListener(this,target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backView = view;
        view.setOnClickListener(new ActivityBackListener(this,target));
    }

    @Override
    public void unbind() {
        CustomerProfileActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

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

        // Each stored view first loses its listener and then its reference, so the views no longer
        // hold the listeners built with the target.
        handleButtonView.setOnClickListener(null);
        handleButtonView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        callView.setOnClickListener(null);
        callView = null;
        followingView.setOnClickListener(null);
        followingView = null;
        followersView.setOnClickListener(null);
        followersView = null;
        postsView.setOnClickListener(null);
        postsView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
