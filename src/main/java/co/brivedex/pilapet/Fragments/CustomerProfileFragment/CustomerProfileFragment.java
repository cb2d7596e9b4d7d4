/*
 * Shows another user's profile. The presenter loads it and replies through one of the six
 * show*User callbacks. Each callback stores the Profile, sets followStatus to a code from 0 to 5
 * and styles the action button, then either builds the post tabs or hides them behind an empty
 * state. followStatus is the shared state: it decides which header taps respond, and it is passed
 * to the presenter when the action button is tapped. EventBus events for the same user id change
 * followStatus and the button without a reload. Views are bound in onCreateView and the presenter
 * is built in onViewCreated, both before any callback; onDestroyView tears both down.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.ProfileTabLayout;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.Models.ProfileResponse.Profile;
import co.brivedex.pilapet.Models.ValueIndexPair;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BlockedEvent;
import co.brivedex.pilapet.events.FollowedEvent;
import co.brivedex.pilapet.events.RequestedEvent;
import co.brivedex.pilapet.events.UnBlockedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.UnRequestedEvent;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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

public class CustomerProfileFragment extends CallbackFragment implements
        ProfileTabLayout.OnTabItemClickListener,
        CustomerProfileView,
        FragNavController.RootFragmentListener,
        AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Injected in onCreate(Bundle), before onViewCreated builds the presenter with it.
     */
    ApiService userRepository;

    /**
     * avatarUrl and userName hold the values bindProfile last copied from the profile. Before the
     * first load they are "" and the name passed in the arguments.
     */
    void Message() {
        ActivityNavigator.openSingleChat(getActivity(), userId, userName, avatarUrl);
    }

    public void back() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    public void More() {
        // Ignored until a show*User callback has set profileLoaded, so the options dialog never
        // opens for a profile that has not arrived.
        if (profileLoaded)
            showMoreDialog();
    }

    void Followings() {
        // Opens only for statuses 1, 3 and 4, the ones whose content is visible.
        if (isTabsEnabled())
            presenter.openFollowings(listener);
    }

    public void Followers() {

        if (isTabsEnabled())
            presenter.openFollowers(listener);

    }

    public void Posts() {
        // Collapsing the app bar with animation brings the tab area under the header into view.
        if (isTabsEnabled())
            appBarLayout.setExpanded(false, true);
    }

    // Only the statuses that show the profile's content open these lists
    private boolean isTabsEnabled() {
        // Codes as set by the callbacks and events: 0 not following (private, after un-request or
        // unblock), 1 public not followed, 2 requested, 3 followed private, 4 followed public, 5
        // blocked. For example, after showFollowedPrivateUser the status is 3 and this returns
        // true; after showRequestedUser it is 2 and this returns false.
        switch (followStatus) {
            case 0:
            case 2:
            case 5:
                return false;
            case 1:
                return true;
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }

    SwipeRefreshLayout swipeRefresh;
    ConstraintLayout profileView;
    NestedScrollView emptyView;
    FrameLayout frameLayout;

    View view;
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
    ProfileTabLayout profileTabLayout;
    AppCompatButton call;
    ProgressBar progressBar;
    View dashView;
    AppCompatTextView title;

    private Unbinder unbinder;
    /**
     * Tab indices serve both as the values buildTabs gives ProfileTabLayout and as
     * FragNavController root indices in getRootFragment, so the three must stay in step.
     */
    private static final int TAB_GRID = 0;
    private static final int TAB_VERTICAL = 1;
    private static final int TAB_TAGS = 2;
    /**
     * Kept from onViewCreated because setupTabs runs only after the profile response and hands it
     * to FragNavController.initialize.
     */
    private Bundle savedState;
    private FragNavController fragNavController;
    /**
     * Starts at 0, so isTabsEnabled returns false until a callback sets the real status.
     */
    private int followStatus;
    /**
     * Tab that setupTabs starts on. onTabItemClick updates it, so a refresh that rebuilds the tabs
     * reopens the tab the user last chose.
     */
    private int selectedTab = TAB_GRID;
    /**
     * True only during a pull-to-refresh started in onRefresh(). hideLoading clears it.
     */
    private boolean loading = false;
    /**
     * Filled only in setupTabs for business accounts, which are also the only case that shows the
     * call button.
     */
    private String phone = "";
    private String avatarUrl = "";
    private String userName = "";
    private CustomerProfilePresenter presenter;
    private PostGridFragment postGridFragment;
    private PostVerticalFragment postVerticalFragment;
    private TagsFragment tagsFragment;
    /**
     * Read from the arguments in onCreate. The presenter, the options dialog and every tab
     * fragment use it.
     */
    private int userId=0;
    /**
     * Only ever set to true, by each show*User callback; More() checks it.
     */
    private boolean profileLoaded = false;
    /**
     * Loads the avatar in bindProfile.
     */
    com.bumptech.glide.RequestManager glide;
    Retrofit apiService;
    /**
     * Starts as an empty Profile so it is never null before the first response. onDestroyView() sets it to
     * null.
     */
    private Profile profile = new Profile();

    public CustomerProfileFragment() {
    }

    /**
     * These argument keys must match the ones read back in onCreate(Bundle).
     */
    public static CustomerProfileFragment newInstance(int userId, String userName) {

        CustomerProfileFragment customerProfileFragment = new CustomerProfileFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putString("userName", userName);
        customerProfileFragment.setArguments(args);
        return customerProfileFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_profile, container, false);
        // Kept so onDestroyView can null the bound fields and remove the click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Needs userRepository and userId, which onCreate has already injected and read by this
        // point.
        presenter = new CustomerProfilePresenter(getActivity(), userRepository,this, userId);
        this.savedState = savedState;
        // Registered only while the view exists, because every subscriber touches views.
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // setupViews sends the first load request, so the presenter and the bound views must
        // already be in place.
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        profile = null;

        // Runs while profile is already null, so the presenter must not deliver further show*User
        // callbacks after this.
        presenter.clearSubscriptions();

        EventBus.getDefault().unregister(this);
        // Nulls every bound view field and removes the click listeners. Any later code that
        // touches a view would throw.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the SwipeRefreshLayout shows its own spinner, so the central
        // progress bar stays hidden.
        if (!loading)
            progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void showRequestError(String error) {
        // The error text is not shown; the user sees the generic onError string.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showServerError(String errorMessage) {
        ToastUtils.show(getActivity(), errorMessage, false);
    }


    @Override
    public void showActionError(String errorMessage) {
        ToastUtils.show(getActivity(), errorMessage, false);
    }

    @Override
    public void showFollowError(String errorMessage) {
        // Like showRequestError, this shows the generic string and not the message passed in.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showActionProgress() {
        // INVISIBLE keeps the button's space in the layout while the spinner sits in its place.
        HandleButton.setVisibility(View.INVISIBLE);
        progressHandler.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActionProgress() {
        progressHandler.setVisibility(View.GONE);

        HandleButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        // Ends both loading modes: it clears the refresh flag, stops the swipe spinner and hides
        // the central progress bar.
        loading = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). At any
        // other offset it is turned off, unless swipeRefresh.isRefreshing() is true.
        if (Math.abs(offset) == 0)
            swipeRefresh.setEnabled(true);
        else if (!swipeRefresh.isRefreshing())
            swipeRefresh.setEnabled(false);
    }

    public void onToolbarClick() {
        // Expands the header and scrolls each tab list that has been created back to its start.
        scrollToTop();
    }

    @Override
    public void onRefresh() {
        // Set before the request so that showLoading, if called, leaves the central progress bar
        // hidden.
        loading = true;
        presenter.loadProfile();
    }

    private void setupViews() {
        // The title uses the name from the arguments. bindProfile later updates userName but never
        // this text.
        title.setText(userName);
        appBarLayout.addOnOffsetChangedListener(this);
        swipeRefresh.setOnRefreshListener(this);
        profileTabLayout.setTabs(buildTabs());
        profileTabLayout.setOnTabItemClickListener(this);
        // The reply arrives through one of the show*User callbacks, which decides between tabs and
        // the empty state.
        presenter.loadProfile();
    }

    private void showMoreDialog() {
        // The dialog receives only the user id.
        DialogFragment dialog = DialogFactory.createCustomerProfileDialog(userId);
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), dialog.getTag());
    }

    private void scrollToTop() {
        appBarLayout.setExpanded(true, true);
        // Each tab fragment stays null until FragNavController asks getRootFragment for it, so
        // tabs never opened are skipped.
        if (postGridFragment != null)
            postGridFragment.scrollToTop();
        if (postVerticalFragment != null)
            postVerticalFragment.scrollToTop();
        if (tagsFragment != null)
            tagsFragment.scrollToTop();
    }

    @SuppressLint("CheckResult")
    private void showProfile() {
        // Used for statuses 0, 2 and 5, whose content is hidden. It fills the header, then
        // showEmptyState hides the tab area.
        bindProfile();
        showEmptyState();
        profileView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Status 2 style: the requested label, with the message button hidden.
     */
    private void setRequestedButton() {
        HandleButton.setBackgroundResource(R.drawable.background_edit_profile_my_profile);
        HandleButton.setText(getResources().getString(R.string.requested));
        message.setVisibility(View.GONE);
    }

    private void setFollowButton() {
        HandleButton.setBackgroundResource(R.drawable.background_follow_customer_profile);
        HandleButton.setText(getResources().getString(R.string.follow));
        message.setVisibility(View.GONE);
    }

    private void setUnblockButton() {
        HandleButton.setBackgroundResource(R.drawable.background_follow_customer_profile);
        HandleButton.setText(getResources().getString(R.string.unblock));
        message.setVisibility(View.GONE);
    }

    /**
     * The only button state that shows the message button. It is used for the followed statuses 3
     * and 4.
     */
    private void setUnfollowButton() {
        HandleButton.setBackgroundResource(R.drawable.background_edit_profile_my_profile);
        HandleButton.setText(getResources().getString(R.string.unFollow));
        message.setVisibility(View.VISIBLE);

    }


    @SuppressLint("CheckResult")
    private void bindProfile() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);

        // Copied into fields so Message() can open the chat with the loaded avatar and username.
        avatarUrl = profile.getProfilePhoto();
        userName = profile.getUsername();

        // The placeholder covers the load itself, and the error drawable replaces a failed load.
        glide.load(ServerUrl.buildServerUrl(avatarUrl))
                .apply(requestOptions)
                .into(imageProfile);

        postsCount.setText(CountFormatter.format(profile.getPostsCount()));
        followersCount.setText(CountFormatter.format(profile.getFollowersCount()));
        followingCount.setText(CountFormatter.format(profile.getFollowingsCount()));
        nameProfile.setText(profile.getName());

        // Bio and website are removed from the layout when null or empty, so no blank row is left.
        if (profile.getBio() != null && !profile.getBio().isEmpty()) {
            bio.setText(profile.getBio());
            bio.setVisibility(View.VISIBLE);
        } else
            bio.setVisibility(View.GONE);
        if (profile.getWebsite() != null && !profile.getWebsite().isEmpty()) {
            webSite.setVisibility(View.VISIBLE);
            webSite.setText(profile.getWebsite());
        } else
            webSite.setVisibility(View.GONE);
    }

    /**
     * Used for statuses 1, 3 and 4. It replaces any earlier FragNavController with a new one on
     * the frame container.
     */
    private void setupTabs() {
        bindProfile();
        fragNavController = new FragNavController(getChildFragmentManager(), R.id.frame);
        // HIDE keeps the fragments of tabs that were switched away from alive, only hidden.
        fragNavController.setFragmentHideStrategy(FragNavController.HIDE);
        // FragNavController asks getRootFragment for each tab's fragment when that tab is first
        // needed.
        fragNavController.setRootFragmentListener(this);
        // Starts on selectedTab; savedState is passed so any earlier tab state can be restored.
        fragNavController.initialize(selectedTab, savedState);
        emptyView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        profileTabLayout.setVisibility(View.VISIBLE);
        profileView.setVisibility(View.VISIBLE);
        dashView.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);


        // isBusinessAccount is an int flag. Only 1 shows the call button and stores the number for
        // call().
        if (profile.isBusinessAccount() == 1) {
            call.setVisibility(View.VISIBLE);
            phone = profile.getPhone();
        } else
            call.setVisibility(View.GONE);


    }

    @Override
    public void onTabItemClick(Object value, boolean refresh) {
        // Taps with refresh set are ignored. value is cast to int, so the tab values from
        // buildTabs must be Integers.
        if (!refresh) {
            selectedTab = (int) value;

            fragNavController.switchTab(selectedTab);
        }
    }

    @Override
    public void showBlockedUser(Profile profile) {
        // Each show*User callback keeps this order: mark loaded, store the profile, set the
        // status, style the button, then lay out. bindProfile and showEmptyState read
        // this.profile, so it must be stored first.
        profileLoaded = true;
        this.profile = profile;
        followStatus = 5;
        setUnblockButton();
        showProfile();
    }

    @Override
    public void showFollowedPrivateUser(Profile profile) {
        profileLoaded = true;
        this.profile = profile;
        followStatus = 3;
        setUnfollowButton();
        setupTabs();
    }

    @Override
    @SuppressLint("CheckResult")
    public void showUnfollowedPrivateUser(Profile profile) {
        profileLoaded = true;
        this.profile = profile;
        followStatus = 0;
        setFollowButton();
        showProfile();
    }

    @Override
    public void showUnfollowedPublicUser(Profile profile) {
        profileLoaded = true;
        this.profile = profile;
        followStatus = 1;
        setFollowButton();
        setupTabs();
    }

    @Override
    public void showFollowedPublicUser(Profile profile) {
        profileLoaded = true;
        this.profile = profile;
        followStatus = 4;
        setUnfollowButton();
        setupTabs();
    }

    @Override
    public void showRequestedUser(Profile profile) {
        profileLoaded = true;
        this.profile = profile;
        followStatus = 2;
        setRequestedButton();
        showProfile();
    }

    void Handle() {
        // The presenter chooses follow, unfollow, request or unblock from the current status code.
        presenter.handleAction(followStatus);
    }

    public void call() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            // Any exception, such as no app handling the intent, is swallowed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Requested(RequestedEvent event) {
        // Events about other users are ignored. A matching event changes only the status and the
        // button; counts and content are not reloaded.
        if (event.getUserId() == presenter.getUserId()) {
            followStatus = 2;
            setRequestedButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        if (event.getUserId() == presenter.getUserId()) {
            followStatus = 4;
            setUnfollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRequested(UnRequestedEvent event) {
        if (event.getUserId() == presenter.getUserId()) {
            followStatus = 0;
            setFollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPublic(UnFollowedPublicEvent event) {
        if (event.getUserId() == presenter.getUserId()) {
            followStatus = 1;
            setFollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPrivate(UnFollowedPrivateEvent event) {
        if (event.getUserId() == presenter.getUserId()) {
            followStatus = 0;
            setFollowButton();
            // Losing access to a private profile also removes its tabs and posts from view.
            showEmptyState();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Blocked(BlockedEvent event) {
        if (event.getUserId() == presenter.getUserId()) {
            // The profile's blocked flag changes too, and the content is hidden.
            profile.setBlocked(true);
            followStatus = 5;
            setUnblockButton();
            showEmptyState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnBlocked(UnBlockedEvent event) {
        if (event.getUserId() == presenter.getUserId()) {
            // Unblocking sets status 0 and leaves the content hidden; showEmptyState runs again
            // rather than rebuilding the tabs.
            profile.setBlocked(false);
            followStatus = 0;
            setFollowButton();

            showEmptyState();
        }
    }


    private List<ValueIndexPair> buildTabs() {

        // Each pair holds a tab index from the TAB_ constants and its icon, listed tags first and
        // grid last.
        List<ValueIndexPair> tabItems = new ArrayList<>();

        tabItems.add(new ValueIndexPair(TAB_TAGS, R.drawable.ic_tags));
        tabItems.add(new ValueIndexPair(TAB_VERTICAL, R.drawable.ic_vertical_post));
        tabItems.add(new ValueIndexPair(TAB_GRID, R.drawable.ic_grid_post));


        return tabItems;
    }

    private void showEmptyState() {

        // Empties the profile's post list in place, so profile must be non-null here.
        profile.getPosts().clear();
        // This controller is never initialized, so no tab fragment is created while the empty
        // state shows.
        fragNavController = new FragNavController(getChildFragmentManager(), R.id.frame);
        fragNavController.setFragmentHideStrategy(FragNavController.HIDE);
        fragNavController.setRootFragmentListener(this);
        call.setVisibility(View.GONE);

        view.setVisibility(View.GONE);
        profileTabLayout.setVisibility(View.GONE);
        dashView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // fragNavController is null until the first profile is shown. The resulting
        // NullPointerException is caught below, along with any other exception, so the call does
        // nothing.
        super.onHiddenChanged(hidden);
        try {
            if (fragNavController.getCurrentFrag() == null)
                return;
            if (hidden)
                Objects.requireNonNull(fragNavController.getCurrentFrag()).onHiddenChanged(true);
            else
                Objects.requireNonNull(fragNavController.getCurrentFrag()).onHiddenChanged(false);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public Fragment getRootFragment(int index) {
        switch (index) {
            case TAB_GRID:
                postGridFragment = PostGridFragment.newInstance(false, profile.getPosts(), userId);
                return postGridFragment;
            case TAB_VERTICAL:
                postVerticalFragment = PostVerticalFragment.newInstance(false, profile.getPosts(), userId);

                return postVerticalFragment;
            case TAB_TAGS:
                tagsFragment = TagsFragment.newInstance(false, userId);
                return tagsFragment;
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null until the first profile response builds a controller.
        if (fragNavController != null)
            fragNavController.onSaveInstanceState(outState);
    }

    @Override
    public int getNumberOfRootFragments() {
        return 4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // Keys match those written by newInstance; requireNonNull throws if the fragment was
        // created without arguments.
        userId = Objects.requireNonNull(getArguments()).getInt("userId");
        userName = getArguments().getString("userName");
    }

}
