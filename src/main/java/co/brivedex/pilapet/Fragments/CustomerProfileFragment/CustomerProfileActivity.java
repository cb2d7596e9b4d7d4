/*
 * Shows another user's profile and keeps the screen in step with how the signed-in user relates to
 * that user. onCreate reads the userId and userName extras, builds a CustomerProfilePresenter and
 * asks it to load the profile. The presenter answers through one of six show*User callbacks. Each
 * one stores the profile, sets relationState and restyles the action button, then either shows
 * only the header (showProfile) or also builds the post and tag tabs (showContent). Later EventBus
 * events about the same user change relationState and the button without reloading. Click handlers
 * check relationState to decide what a tap may do, and Handle passes relationState back to the
 * presenter.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.ProfileTabLayout;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.Models.ProfileResponse;
import co.brivedex.pilapet.Models.ValueIndexPair;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BlockedEvent;
import co.brivedex.pilapet.events.FollowedEvent;
import co.brivedex.pilapet.events.UnBlockedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.RequestedEvent;
import co.brivedex.pilapet.events.UnRequestedEvent;

import com.google.android.material.appbar.AppBarLayout;
import com.ncapdevi.fragnav.FragNavController;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

/**
 * Serves as the presenter's view, the tab bar's click listener, the FragNavController's source of
 * root fragments, and the listener for app bar offset and pull-to-refresh.
 */
public class CustomerProfileActivity extends BaseActivity implements ProfileTabLayout.OnTabItemClickListener,
        CustomerProfileView, FragNavController.RootFragmentListener, AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefresh;
    ConstraintLayout profileView;
    NestedScrollView emptyView;
    FrameLayout frameLayout;
    AppBarLayout appBarLayout;
    CircleImageView imageProfile;
    AppCompatTextView nameProfile;
    AppCompatTextView followersCount;
    AppCompatTextView postsCount;
    AppCompatTextView followingCount;
    AppCompatButton HandleButton;
    AppCompatButton message;
    ProgressBar progressHandler;
    AppCompatTextView bio;
    AppCompatTextView webSite;
    View view;
    ProfileTabLayout profileTabLayout;
    AppCompatButton call;
    ProgressBar progressBar;
    View dashView;
    AppCompatTextView title;

    /**
     * Tab index handed to FragNavController.initialize, matching the values from createTabs (0
     * grid, 1 vertical, 2 tags); it survives reloads, so a refresh reopens the same tab.
     */
    private int selectedTab = 0;
    /**
     * True only while a pull-to-refresh load runs, so showLoading leaves the full progress bar
     * hidden and the swipe spinner is the only indicator.
     */
    private boolean isLoading = false;
    /**
     * Filled only for business accounts in showContent; call() dials it.
     */
    private String phoneNumber = "";
    /**
     * Empty until bindProfile copies the server photo path here; Message passes it to the chat
     * screen.
     */
    private String imageUrl = "";
    /**
     * Starts as the intent extra and is replaced by the server username in bindProfile; the
     * toolbar title keeps the intent value.
     */
    private String userName = "";
    private int userId = 0;
    /**
     * Set by every show*User callback; until then More ignores taps.
     */
    private boolean isDataLoaded = false;

    // 0: follow (content hidden), 1: follow (content shown), 2: requested, 3/4: following, 5: blocked
    private int relationState;

    ApiService dataManager;
    private FragNavController fragNavController;
    private CustomerProfilePresenter profilePresenter;
    /**
     * Starts as an empty Profile so it can be read before the first load; each callback replaces
     * it and onDestroy sets it to null.
     */
    private ProfileResponse.Profile profile = new ProfileResponse.Profile();

    private PostGridFragment postGridFragment;
    private PostVerticalFragment postVerticalFragment;
    private TagsFragment tagsFragment;

    Retrofit retrofit;
    com.bumptech.glide.RequestManager requestManager;

    /**
     * Bundle from onCreate, kept so showContent can pass it to FragNavController.initialize along
     * with selectedTab.
     */
    private Bundle savedState;

    /**
     * Ends both the swipe spinner and the progress bar and clears isLoading, so the next ordinary
     * load can show the progress bar again.
     */
    @Override
    public void hideLoading() {
        isLoading = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showBlockedUser(ProfileResponse.Profile user) {
        isDataLoaded = true;
        this.profile = user;
        this.relationState = 5;

        showUnblockButton();
        showProfile();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) == 0) {
            swipeRefresh.setEnabled(true);
        } else if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onTabItemClick(Object key, boolean reselected) {
        if (!reselected) {
            this.selectedTab = (int) key;
            fragNavController.switchTab(this.selectedTab);
        }
    }

    @Override
    public void showServerError(String message) {
        ToastUtils.show(this, message, false);
    }

    /**
     * The progress bar is skipped during pull-to-refresh, because onRefresh has already set
     * isLoading.
     */
    @Override
    public void showLoading() {
        if (!isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFollowedPrivateUser(ProfileResponse.Profile user) {
        isDataLoaded = true;
        this.profile = user;
        this.relationState = 3;

        showUnfollowButton();
        showContent();
    }

    @Override
    public void showRequestError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    /**
     * State 1: a public account the user does not follow; content is shown with a Follow button.
     */
    @Override
    public void showUnfollowedPublicUser(ProfileResponse.Profile user) {
        isDataLoaded = true;
        this.profile = user;
        this.relationState = 1;

        showFollowButton();
        showContent();
    }

    @Override
    public void showRequestedUser(ProfileResponse.Profile user) {
        isDataLoaded = true;
        this.profile = user;
        this.relationState = 2;

        showRequestedButton();
        showProfile();
    }

    @Override
    public Fragment getRootFragment(int index) {
        switch (index) {
            case 0:
                postGridFragment = PostGridFragment.newInstance(true, profile.getPosts(), userId);
                return postGridFragment;
            case 1:
                postVerticalFragment = PostVerticalFragment.newInstance(true, profile.getPosts(), userId);
                return postVerticalFragment;
            case 2:
                tagsFragment = TagsFragment.newInstance(true, userId);
                return tagsFragment;
        }

        throw new IllegalStateException("Need to send an index that we know");
    }

    @SuppressLint("CheckResult")
    @Override
    public void showUnfollowedPrivateUser(ProfileResponse.Profile user) {
        isDataLoaded = true;
        this.profile = user;
        this.relationState = 0;

        showFollowButton();
        showProfile();
    }

    @Override
    public void showFollowedPublicUser(ProfileResponse.Profile user) {
        isDataLoaded = true;
        this.profile = user;
        this.relationState = 4;

        showUnfollowButton();
        showContent();
    }

    @Override
    public void showFollowError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showActionError(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public int getNumberOfRootFragments() {
        return 4;
    }

    @Override
    public void hideActionProgress() {
        progressHandler.setVisibility(View.GONE);
        HandleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        isLoading = true;
        profilePresenter.loadProfile();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        ((App) getApplication()).getComponent().inject(this);
        EventBus.getDefault().register(this);

        this.userId = Objects.requireNonNull(getIntent().getExtras()).getInt("userId");
        this.userName = getIntent().getExtras().getString("userName");
        profilePresenter = new CustomerProfilePresenter(this, dataManager, this, userId);

        setContentView(R.layout.fragment_customer_profile);
        ButterKnife.bind(this);

        setupViews();


    }

    /**
     * Listeners are attached before the first load so the tab bar and pull-to-refresh work as soon
     * as data arrives.
     */
    private void setupViews() {
        title.setText(userName);
        appBarLayout.addOnOffsetChangedListener(this);
        swipeRefresh.setOnRefreshListener(this);

        profileTabLayout.setTabs(createTabs());
        profileTabLayout.setOnTabItemClickListener(this);


        profilePresenter.loadProfile();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        profile = null;
        profilePresenter.clearSubscriptions();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            if (fragNavController.getCurrentFrag() != null) {
                fragNavController.getCurrentFrag().onHiddenChanged(true);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (fragNavController.getCurrentFrag() != null) {
                fragNavController.getCurrentFrag().onHiddenChanged(false);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller only exists once the profile has been loaded
        if (fragNavController != null) {
            fragNavController.onSaveInstanceState(outState);
        }
    }

    public void onToolbarClick() {
        resetFragmentScroll();
    }

    /**
     * Expands the app bar and scrolls to the top every tab fragment built so far; tabs never
     * opened are null and skipped.
     */
    private void resetFragmentScroll() {
        appBarLayout.setExpanded(true, true);

        if (postGridFragment != null) {
            postGridFragment.scrollToTop();
        }
        if (postVerticalFragment != null) {
            postVerticalFragment.scrollToTop();
        }
        if (tagsFragment != null) {
            tagsFragment.scrollToTop();
        }
    }

    @Override
    public void showActionProgress() {
        HandleButton.setVisibility(View.INVISIBLE);
        progressHandler.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    private void showProfile() {
        bindProfile();

        showEmptyState();
        profileView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void showFollowButton() {
        // Message is hidden, because only followed states (3, 4) show it.
        HandleButton.setBackgroundResource(R.drawable.background_follow_customer_profile);
        HandleButton.setText(getResources().getString(R.string.follow));
        message.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void bindProfile() {

        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);

        imageUrl = profile.getProfilePhoto();
        userName = profile.getUsername();

        requestManager.load(ServerUrl.buildServerUrl(imageUrl))
                .apply(requestOptions)
                .into(imageProfile);

        postsCount.setText(CountFormatter.format(profile.getPostsCount()));
        followersCount.setText(CountFormatter.format(profile.getFollowersCount()));
        followingCount.setText(CountFormatter.format(profile.getFollowingsCount()));

        nameProfile.setText(profile.getName());
        if (profile.getBio() != null && !profile.getBio().isEmpty()) {
            bio.setText(profile.getBio());
            bio.setVisibility(View.VISIBLE);
        } else {
            bio.setVisibility(View.GONE);
        }
        if (profile.getWebsite() != null && !profile.getWebsite().isEmpty()) {
            webSite.setVisibility(View.VISIBLE);
            webSite.setText(profile.getWebsite());
        } else {
            webSite.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new controller on every call and initializes it on selectedTab with savedState;
     * this calls getRootFragment, which reads the current profile's posts. The call button appears
     * only when isBusinessAccount returns 1.
     */
    private void showContent() {
        bindProfile();

        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.frame);

        fragNavController.setFragmentHideStrategy(FragNavController.HIDE);
        fragNavController.setRootFragmentListener(this);

        fragNavController.initialize(this.selectedTab, savedState);

        emptyView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        profileTabLayout.setVisibility(View.VISIBLE);
        profileView.setVisibility(View.VISIBLE);
        dashView.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);

        if (profile.isBusinessAccount() == 1) {
            call.setVisibility(View.VISIBLE);
            phoneNumber = profile.getPhone();
        } else {
            call.setVisibility(View.GONE);
        }
    }

    private void showRequestedButton() {
        HandleButton.setBackgroundResource(R.drawable.background_edit_profile_my_profile);
        HandleButton.setText(getResources().getString(R.string.requested));
        message.setVisibility(View.GONE);
    }

    private void showUnblockButton() {
        HandleButton.setBackgroundResource(R.drawable.background_follow_customer_profile);
        HandleButton.setText(getResources().getString(R.string.unblock));
        message.setVisibility(View.GONE);
    }

    private void showUnfollowButton() {
        HandleButton.setBackgroundResource(R.drawable.background_edit_profile_my_profile);
        HandleButton.setText(getResources().getString(R.string.unFollow));
        message.setVisibility(View.VISIBLE);
    }

    /**
     * Tabs are listed as tags, vertical, grid. Each value is the key sent to onTabItemClick and
     * the index used by getRootFragment.
     */
    private List<ValueIndexPair> createTabs() {
        List<ValueIndexPair> tabs = new ArrayList<>();
        tabs.add(new ValueIndexPair(2, R.drawable.ic_tags));
        tabs.add(new ValueIndexPair(1, R.drawable.ic_vertical_post));
        tabs.add(new ValueIndexPair(0, R.drawable.ic_grid_post));

        return tabs;
    }

    /**
     * Clears the profile's post list in place and swaps in a controller that is never initialized,
     * so no tab fragments are built. The tabs, frame and call button are hidden, and the empty
     * placeholder is shown.
     */
    private void showEmptyState() {
        profile.getPosts().clear();

        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.frame);

        fragNavController.setFragmentHideStrategy(FragNavController.HIDE);
        fragNavController.setRootFragmentListener(this);

        call.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        profileTabLayout.setVisibility(View.GONE);
        dashView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);

        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. Any
     * exception while starting it is ignored.
     */
    public void call() {
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(dialIntent);
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            this.relationState = 4;
            showUnfollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Requested(RequestedEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            this.relationState = 2;
            showRequestedButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPrivate(UnFollowedPrivateEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            this.relationState = 0;
            showFollowButton();
            showEmptyState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPublic(UnFollowedPublicEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            this.relationState = 1;
            showFollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRequested(UnRequestedEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            this.relationState = 0;
            showFollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Blocked(BlockedEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            profile.setBlocked(true);

            this.relationState = 5;
            showUnblockButton();
            showEmptyState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnBlocked(UnBlockedEvent event) {
        if (event.getUserId() == profilePresenter.getUserId()) {
            profile.setBlocked(false);

            this.relationState = 0;
            showFollowButton();
            showEmptyState();
        }
    }

    /**
     * Collapses the app bar to reveal the tab content, but only in states that show it.
     */
    public void Posts() {
        if (canShowContent()) {
            appBarLayout.setExpanded(false, true);
        }
    }

    /**
     * Follower and following lists open only in states 1, 3 and 4; null is passed to the
     * presenter.
     */
    public void Followers() {
        if (canShowContent()) {
            profilePresenter.openFollowers(null);
        }
    }

    public void Followings() {
        if (canShowContent()) {
            profilePresenter.openFollowings(null);
        }
    }

    /**
     * Ignored until a show*User callback has stored a profile.
     */
    public void More() {
        if (isDataLoaded) {
            showMoreDialog();
        }
    }

    void showMoreDialog() {
        androidx.fragment.app.DialogFragment fragment = DialogFactory.createCustomerProfileDialog(userId);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * True only for states 1, 3 and 4, the ones reached through showContent. For example, state 2
     * (requested) returns false.
     */
    private boolean canShowContent() {
        switch (this.relationState) {
            case 1:
            case 3:
            case 4:
                return true;

            default:
                return false;
        }
    }


    /**
     * The presenter chooses the request to send from the current relation state.
     */
    public void Handle() {
        profilePresenter.handleAction(this.relationState);
    }

    /**
     * Uses imageUrl and userName as last set by bindProfile.
     */
    public void Message() {
        ActivityNavigator.openSingleChat(this, userId, userName, imageUrl);
    }
}
