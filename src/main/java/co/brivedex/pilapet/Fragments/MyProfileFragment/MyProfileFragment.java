/*
 * Shows the profile of the session's user: a header with photo, name, bio, website and counters, a
 * promote button, and five tabs of child fragments. onCreate injects dependencies and builds the
 * presenter, onCreateView binds the views, and onViewCreated registers on EventBus and calls
 * setupViews, which asks the presenter to load the profile. showProfile stores the result, fills
 * the header and creates a FragNavController whose tab roots come from getRootFragment. EventBus
 * handlers keep the counters, photo and promote state current, and onDestroyView unregisters,
 * disposes the presenter and unbinds the views.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.ProfileTabLayout;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Fragments.BookMarkFragment.BookMarkFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.Models.ValueIndexPair;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.NewPostCreatedEvent;
import co.brivedex.pilapet.events.ProfileCountersUpdatedEvent;
import co.brivedex.pilapet.events.ProfilePromotedEvent;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;
import co.brivedex.pilapet.events.RefreshProfileEvent;
import co.brivedex.pilapet.screens.ScreenFragment;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.ncapdevi.fragnav.FragNavController;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class MyProfileFragment extends CallbackFragment implements ProfileTabLayout.OnTabItemClickListener, MyProfileView, FragNavController.RootFragmentListener, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by MyProfileFragment_ViewBinding; setupViews makes setting visible when isSub is
     * set and Back otherwise, and it never hides the other one.
     */
    AppCompatImageView Back;
    AppCompatImageView setting;

    /**
     * Filled by the inject call in onCreate; profileRepository is the one handed to the presenter.
     */
    @Inject
    ApiService profileRepository;
    @Inject
    Retrofit apiService;
    @Inject
    RequestManager glide;
    SwipeRefreshLayout swipeRefresh;

    ConstraintLayout profileView;
    AppBarLayout appBarLayout;
    CircleImageView imageProfile;
    AppCompatTextView nameProfile;
    AppCompatTextView followersCount;
    AppCompatTextView postsCount;
    AppCompatTextView followingCount;
    AppCompatButton promote;
    AppCompatTextView bio;
    AppCompatTextView webSite;
    ProfileTabLayout profileTabLayout;
    ProgressBar progressBar;
    View dashView;
    AppCompatTextView title;

    private RequestOptions requestOptions;
    private FragNavController fragNavController;
    private MyProfilePresenter profilePresenter;
    /**
     * Starts as an empty model so handlers such as Followers and editProfile have an object before
     * the first load; showProfile and onProfileUpdated replace it, and onDestroyView resets it.
     */
    private EditProfileModel profile = new EditProfileModel();
    private PostVerticalFragment postVerticalFragment;
    private PostGridFragment postGridFragment;
    private TagsFragment tagsFragment;
    private BookMarkFragment bookMarkFragment;
    /**
     * Handed to the grid and vertical post fragments when getRootFragment builds them;
     * onNewPostCreated inserts new posts at its head.
     */
    private List<PostModel> posts = new ArrayList<>();
    private Unbinder unbinder;
    private int userId = 0;
    /**
     * Passed to FragNavController.initialize, so a refresh that rebuilds the controller reopens
     * the tab the user was on.
     */
    private int selectedTabIndex = 0;
    private boolean isSub;
    /**
     * True only between onRefresh and hideProgress; while set, showProgress leaves the centre
     * progress bar hidden because the swipe indicator is already showing.
     */
    private boolean isRefreshing = false;
    /**
     * Guards onTabItemClick and Setting, which need the fragNavController and profile that only
     * showProfile provides.
     */
    private boolean isProfileLoaded = false;
    /**
     * Bundle from onViewCreated, kept because fragNavController.initialize runs later in
     * showProfile.
     */
    private Bundle savedState;


    /**
     * Must run after ButterKnife binding and after onCreate has built profilePresenter;
     * loadProfile comes last so the listeners and tabs exist before any result arrives.
     */
    private void setupViews() {

        (isSub ? setting : Back).setVisibility(View.VISIBLE);
        showTitle();
        appBarLayout.addOnOffsetChangedListener(this);
        swipeRefresh.setOnRefreshListener(this);
        profileTabLayout.setTabs(createTabs());
        profileTabLayout.setOnTabItemClickListener(this);
        profilePresenter.loadProfile();
    }

    /**
     * The URL comes from SessionPrefs, not from the profile model, so a new photo shows only once
     * SessionPrefs holds its path; requestOptions from onCreate supplies the placeholder and error
     * image.
     */
    private void loadProfileImage() {
        glide.load(ServerUrl.buildServerUrl(SessionPrefs.getProfilePhoto()))
                .apply(requestOptions)
                .into(imageProfile);
    }

    private void showTitle() {
        title.setText(SessionPrefs.getProfileUsername());
    }

    private void openPromoteDialog() {
        DialogFragment dialog = DialogFactory.createPromoteProfileDialog();
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Each tab fragment field stays null until getRootFragment has built that tab, hence the null
     * checks.
     */
    private void scrollToTop() {

        appBarLayout.setExpanded(true, true);
        if (postGridFragment != null) postGridFragment.scrollToTop();
        if (postVerticalFragment != null) postVerticalFragment.scrollToTop();
        if (tagsFragment != null) tagsFragment.scrollToTop();
        if (bookMarkFragment != null) bookMarkFragment.scrollToTop();
    }


    private void bindProfile() {
        loadProfileImage();
        showTitle();
        nameProfile.setText(profile.getName());
        // A null or an empty bio or website sets the view to GONE, so it takes no space in the
        // layout.
        if (!(profile.getBio() == null || profile.getBio().isEmpty())) {
            bio.setText(profile.getBio());
            bio.setVisibility(View.VISIBLE);
        } else {
            bio.setVisibility(View.GONE);
        }

        if (!(profile.getWebsite() == null || profile.getWebsite().isEmpty())) {
            webSite.setVisibility(View.VISIBLE);
            webSite.setText(profile.getWebsite());
        } else webSite.setVisibility(View.GONE);

        // Promote is hidden for non-business accounts, and its label follows the promoted flag.
        updatePromoteVisibility(profile.getIs_bussiness_account());
        updatePromoteText(profile.isIs_promoted());
    }

    /**
     * Indices run from 4 down to 0, each with its icon; the numbers match the cases in
     * getRootFragment, and 2 is also routed to openPetTypes by onTabItemClick.
     */
    private List<ValueIndexPair> createTabs() {
        List<ValueIndexPair> tabs = new ArrayList<>();
        tabs.add(new ValueIndexPair(4, R.drawable.ic_marked));
        tabs.add(new ValueIndexPair(3, R.drawable.ic_tags));
        tabs.add(new ValueIndexPair(2, R.drawable.ic_location));
        tabs.add(new ValueIndexPair(1, R.drawable.ic_vertical_post));
        tabs.add(new ValueIndexPair(0, R.drawable.ic_grid_post));
        return tabs;
    }

    /**
     * Argument order is posts, followers, following, and every caller passes them in that order.
     */
    private void showCounters(int postsCountValue, int followersCountValue, int followingCountValue) {
        postsCount.setText(CountFormatter.format(postsCountValue));
        followersCount.setText(CountFormatter.format(followersCountValue));
        followingCount.setText(CountFormatter.format(followingCountValue));
    }

    /**
     * The same isSub key is read back in onCreate; true makes setupViews show the setting icon,
     * false shows Back.
     */
    public static MyProfileFragment newInstance(boolean sub) {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSub", sub);
        fragment.setArguments(args);
        return fragment;
    }

    public void Back() {
        Objects.requireNonNull(getActivity()).onBackPressed();

    }


    public void Followers() {
        listener.onFragmentReady(FragmentFactory.createFollowersFragment(profile.getId()));

    }


    void Followings() {
        listener.onFragmentReady(FragmentFactory.createFollowingsFragment(profile.getId()));
    }

    /**
     * Collapsing the app bar brings the tab content up under the toolbar.
     */
    public void Posts() {
        appBarLayout.setExpanded(false, true);
    }


    /**
     * Tapping an already promoted profile does nothing; the dialog opens only while isIs_promoted
     * is false.
     */
    void Promote() {
        if (!profile.isIs_promoted()) {
            openPromoteDialog();
        }
    }

    void Setting() {
        if (isProfileLoaded)
            listener.onFragmentReady(FragmentFactory.createSettingFragment(profile));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Also clears isRefreshing, so the next showProgress after a pull-to-refresh shows the centre
     * bar again.
     */
    @Override
    public void hideProgress() {
        isRefreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.savedState = savedInstanceState;
        // Paired with the unregister in onDestroyView, so events reach the fragment only while its
        // views are bound.
        EventBus.getDefault().register(this);
        setupViews();

    }


    @Override
    public void showProfile(EditProfileModel profile) {

        // The counters are read from the argument, while bindProfile below reads this.profile,
        // which is why the field is assigned before bindProfile runs.
        loadProfileImage();
        showCounters(
                profile.getPosts_count(),
                profile.getFollowers_count(),
                profile.getFollowings_count()
        );

        posts = profile.getPosts();
        this.userId = profile.getId();
        // A new controller is created on each call, refreshes included; selectedTabIndex and
        // savedState decide which tab it opens, and HIDE keeps inactive tab fragments hidden
        // rather than removed.
        fragNavController = new FragNavController(getChildFragmentManager(), R.id.frame);
        fragNavController.setFragmentHideStrategy(FragNavController.HIDE);
        fragNavController.setRootFragmentListener(this);
        fragNavController.initialize(selectedTabIndex, savedState);

        this.profile = profile;

        bindProfile();
        isProfileLoaded = true;
        profileView.setVisibility(View.VISIBLE);
        dashView.setVisibility(View.VISIBLE);

    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {


        // Pull-to-refresh is only allowed while the app bar is fully expanded
        if (Math.abs(verticalOffset) == 0) {

            swipeRefresh.setEnabled(true);
        } else {
            // While a refresh is running, collapsing leaves the layout enabled so the running
            // refresh is not interrupted.
            if (swipeRefresh.isRefreshing()) {
                return;
            } else {
                swipeRefresh.setEnabled(false);
            }
        }
    }

    @Override
    public void onTabItemClick(Object item, boolean reselected) {
        // Until the profile is loaded there is no controller to switch and no pet types to show.
        if (!isProfileLoaded) return;
        // item is cast to int, so it must be a boxed Integer. Example: item 2 opens the pet-types
        // screen and, unless reselected, also switches to tab 2, the ScreenFragment.
        if ((int) item == 2) openPetTypes();
        // A reselected tab is neither switched again nor stored.
        if (!reselected) {
            selectedTabIndex = (int) item;
            fragNavController.switchTab((int) item);
        }

    }


    @Override
    public void showMessage(String err) {
        ToastUtils.show(getActivity(), err, false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Before the first showProfile, fragNavController is null; the resulting
            // NullPointerException falls into the empty catch, and the hint is not forwarded.
            if (fragNavController.getCurrentFrag() == null) {
                return;
            }

            // Forward the visibility hint to the fragment of the current tab
            if (isVisibleToUser)
                Objects.requireNonNull(fragNavController.getCurrentFrag()).setUserVisibleHint(true);
            else
                Objects.requireNonNull(fragNavController.getCurrentFrag()).setUserVisibleHint(false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showProgress() {
        if (!isRefreshing)
            progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void showError(String err) {
        // The err text is not shown; the user always sees the generic onError string, unlike with
        // showMessage.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);

        // Requires the arguments bundle that newInstance sets.
        isSub = getArguments().getBoolean("isSub");

        profilePresenter = new MyProfilePresenter(profileRepository, this);

        // Caches all data on disk, skips the fade animation, and uses the same empty-profile
        // drawable while loading and on failure.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.dontAnimate();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
    }


    @Override
    public Fragment getRootFragment(int index) {
        // Index 2 returns a fresh ScreenFragment that is not kept in a field, so scrollToTop never
        // reaches it.
        switch (index) {
            case 0:
                postGridFragment = PostGridFragment.newInstance(false, posts, userId);
                return postGridFragment;
            case 1:
                postVerticalFragment = PostVerticalFragment.newInstance(false, posts, userId);
                return postVerticalFragment;

            case 2:
                return new ScreenFragment();
            case 3:
                tagsFragment = TagsFragment.newInstance(false, userId);
                return tagsFragment;
            case 4:
                bookMarkFragment = BookMarkFragment.newInstance(false);
                return bookMarkFragment;
        }

        // An index outside 0 to 4 ends here; getNumberOfRootFragments must stay 5 to match these
        // cases.
        throw new IllegalStateException("Need to send an index that we know");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null before the first load, so no tab state is saved then.
        if (fragNavController != null)
            fragNavController.onSaveInstanceState(outState);
    }

    protected void editProfile() {
        ActivityNavigator.openEditProfile(getActivity(), profile);
    }


    @Override
    public int getNumberOfRootFragments() {
        return 5;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void openPetTypes() {
        listener.onFragmentReady(FragmentFactory.createMapAroundFragment(profile.getPet_types()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model is reset and the flag cleared so that taps arriving after destruction find
        // isProfileLoaded false.
        profile = new EditProfileModel();
        isProfileLoaded = false;
        profilePresenter.dispose();
        // EventBus is unregistered before unbind nulls the views, so no subscriber method runs
        // against null views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onRefresh() {
        // Set before loadProfile so that a showProgress call during the refresh skips the centre
        // bar.
        isRefreshing = true;
        profilePresenter.loadProfile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreated(NewPostCreatedEvent event) {
        // The new post goes to index 0, the head of the list shared with the post tabs; the
        // counters change only if the post carries its user.
        if (posts != null && event.getPost() != null) {
            posts.add(0, event.getPost());

            if (event.getPost().getUser() != null) {
                showCounters(
                        event.getPost().getUser().getPosts_count(),
                        event.getPost().getUser().getFollowers_count(),
                        event.getPost().getUser().getFollowings_count()
                );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileCountersUpdated(ProfileCountersUpdatedEvent event) {
        showCounters(
                event.getCounts().getPostsCount(),
                event.getCounts().getFollowersCount(),
                event.getCounts().getFollowingsCount()
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfilePromoted(ProfilePromotedEvent event) {
        // Sets the flag locally without reloading; after this, Promote no longer opens the dialog.
        profile.setIs_promoted(true);
        updatePromoteText(profile.isIs_promoted());
    }

    private void updatePromoteText(boolean promoted) {
        promote.setText(promoted
                ? getResources().getString(R.string.promotedText)
                : getResources().getString(R.string.promoteText));
    }

    private void updatePromoteVisibility(int isBusinessAccount) {
        // 0 means not a business account; any other value shows the button.
        promote.setVisibility(isBusinessAccount == 0 ? View.GONE : View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onProfileUpdated(ProfileUpdatedEvent event) {
        // Replaces the whole model; the counters are not refreshed here because bindProfile does
        // not touch them.
        profile = event.getProfile();
        bindProfile();

    }

    public void onToolbarClick() {
        scrollToTop();
    }

    /**
     * Reloads from the SessionPrefs photo path; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedProfileImage(RefreshProfileEvent event) {
        loadProfileImage();
    }
}
