/*
 * Activity showing the signed-in user's profile: header details, counters, a promote button and
 * five tabbed post views hosted by a FragNavController. onCreate injects dependencies, registers
 * on the EventBus, binds views and asks MyProfilePresenter for the profile. showProfile then
 * stores the posts and user id, builds the tab controller whose root fragments getRootFragment
 * creates from them, and binds the header. EventBus events later update the counters, posts,
 * promotion state, profile data or photo on the main thread. Pull-to-refresh reloads the profile
 * and rebuilds the controller, returning to the last selected tab.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.DialogFactory;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.ncapdevi.fragnav.FragNavController;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class MyProfileActivity extends BaseActivity implements ProfileTabLayout.OnTabItemClickListener, MyProfileView, FragNavController.RootFragmentListener,
        AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    CircleImageView imageProfile;
    AppCompatTextView nameProfile;
    AppCompatTextView bio;
    AppCompatTextView webSite;
    AppCompatTextView postsCount;
    AppCompatTextView followersCount;
    AppCompatTextView followingCount;
    ProfileTabLayout profileTabLayout;
    View dashView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    AppBarLayout appBarLayout;
    AppCompatButton promote;
    ConstraintLayout profileView;

    com.bumptech.glide.RequestManager requestManager;
    /**
     * Built in onCreate and applied to every profile photo load.
     */
    private RequestOptions requestOptions;
    ApiService repository;
    Retrofit retrofit;

    AppCompatTextView title;
    AppCompatImageView Back;

    private PostGridFragment postGridFragment;
    private PostVerticalFragment postVerticalFragment;
    private TagsFragment tagsFragment;
    private BookMarkFragment bookMarkFragment;

    private FragNavController fragNavController;
    /**
     * Saved state from onCreate, consumed and then cleared by the first showProfile.
     */
    private Bundle savedInstanceState;

    private MyProfilePresenter presenter;

    /**
     * Starts empty and is replaced by each loaded or updated profile; Followers, Followings,
     * Promote and openPetTypes read it.
     */
    private EditProfileModel profile = new EditProfileModel();
    /**
     * Handed to the grid and vertical post tabs when they are created; onNewPostCreated prepends
     * new posts to it.
     */
    private List<PostModel> posts = new ArrayList<>();

    private int userId = 0;
    /**
     * Set only by onTabItemClick, so a refresh returns to the tab the user last picked.
     */
    private int currentTab = TAB_GRID_POST;
    /**
     * Tab ids double as FragNavController root indexes. They must stay 0 to 4 to match
     * getNumberOfRootFragments() and the getRootFragment() cases.
     */
    private static final int TAB_GRID_POST = 0;
    private static final int TAB_VERTICAL_POST = 1;
    private static final int TAB_LOCATION = 2;
    private static final int TAB_HASH_TAGS = 3;
    private static final int TAB_BOOKMARKS = 4;
    /**
     * True from onRefresh until hideProgress, so showProgress leaves the centre bar hidden while
     * the swipe spinner shows.
     */
    private boolean loading = false;

    /**
     * Needs the bound views and the presenter, so onCreate calls it only after ButterKnife.bind
     * and the presenter's creation.
     */
    private void setupViews() {
        setToolbarTitle();
        Back.setVisibility(View.VISIBLE);
        appBarLayout.addOnOffsetChangedListener(this);
        swipeRefresh.setOnRefreshListener(this);
        profileTabLayout.setTabs(createTabs());
        profileTabLayout.setOnTabItemClickListener(this);
        presenter.loadProfile();
    }

    private void loadProfileImage() {
        // The photo path is read from SessionPrefs, not from the profile model, so it reflects
        // whatever the session holds at call time.
        String imagePath = ServerUrl.buildServerUrl(SessionPrefs.getProfilePhoto());
        requestManager.load(imagePath).apply(requestOptions).into(imageProfile);
    }

    private void setToolbarTitle() {
        title.setText(SessionPrefs.getProfileUsername());
    }

    private void showPromoteDialog() {
        DialogFragment dialog = DialogFactory.createPromoteProfileDialog();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    public void onToolbarClick() {
        scrollFragmentsToTop();
    }

    private void scrollFragmentsToTop() {
        appBarLayout.setExpanded(true, true);
        // Each tab field is set only when getRootFragment creates that tab, so tabs never opened
        // are skipped.
        if (postGridFragment != null) {
            postGridFragment.scrollToTop();
        }
        if (postVerticalFragment != null) {
            postVerticalFragment.scrollToTop();
        }
        if (tagsFragment != null) {
            tagsFragment.scrollToTop();
        }
        if (bookMarkFragment != null) {
            bookMarkFragment.scrollToTop();
        }
    }

    private void bindProfile() {
        loadProfileImage();
        setToolbarTitle();
        nameProfile.setText(profile.getName());
        // The bio and website rows are hidden when their value is null or empty.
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
        updatePromoteVisibility(profile.getIs_bussiness_account());
        updatePromoteText(profile.isIs_promoted());
    }

    private List<ValueIndexPair> createTabs() {
        List<ValueIndexPair> tabs = new ArrayList<>();
        // Listed from bookmarks (4) down to grid (0); each pair couples a tab id with its icon.
        tabs.add(new ValueIndexPair(TAB_BOOKMARKS, R.drawable.ic_marked));
        tabs.add(new ValueIndexPair(TAB_HASH_TAGS, R.drawable.ic_tags));
        tabs.add(new ValueIndexPair(TAB_LOCATION, R.drawable.ic_location));
        tabs.add(new ValueIndexPair(TAB_VERTICAL_POST, R.drawable.ic_vertical_post));
        tabs.add(new ValueIndexPair(TAB_GRID_POST, R.drawable.ic_grid_post));
        return tabs;
    }

    private void setCounts(int postsCount, int followersCount, int followingCount) {
        this.postsCount.setText(CountFormatter.format(postsCount));
        this.followersCount.setText(CountFormatter.format(followersCount));
        this.followingCount.setText(CountFormatter.format(followingCount));
    }

    private void updatePromoteText(boolean isPromoted) {
        promote.setText(isPromoted ? getResources().getString(R.string.promotedText) :
                getResources().getString(R.string.promoteText));
    }

    private void updatePromoteVisibility(int isBusinessAccount) {
        // Any non-zero flag shows the button: 0 hides it, 1 shows it.
        promote.setVisibility(isBusinessAccount == 0 ? View.GONE : View.VISIBLE);
    }

    public void Followers() {
        ActivityNavigator.openShowFollowers(this, profile.getId());
    }

    public void Followings() {
        ActivityNavigator.openShowFollowings(this, profile.getId());
    }

    public void Posts() {
        appBarLayout.setExpanded(false, true);
    }


    public void Promote() {
        // A tap on an already promoted profile is ignored; onProfilePromoted sets this flag.
        if(!profile.isIs_promoted()) {
            showPromoteDialog();
        }
    }

    @Override
    public void hideProgress() {
        loading = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProfile(EditProfileModel model) {
        setCounts(model.getPosts_count(), model.getFollowers_count(), model.getFollowings_count());
        // posts and userId must be set before initialize(), because the controller calls
        // getRootFragment, which reads them, to build the tab it opens.
        this.posts = model.getPosts();
        userId = model.getId();
        // A new controller is built on every profile load, including each refresh. It reopens
        // currentTab; the saved state is used only by the first load.
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.frame);
        // HIDE keeps the tab fragments that were switched away from in the fragment manager,
        // hidden rather than removed.
        fragNavController.setFragmentHideStrategy(FragNavController.HIDE);
        fragNavController.setRootFragmentListener(this);
        fragNavController.initialize(currentTab, savedInstanceState);
        savedInstanceState = null;
        profile = model;
        bindProfile();
        // The profile and dash views become visible only once a profile has been loaded.
        profileView.setVisibility(View.VISIBLE);
        dashView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is only allowed while the app bar is fully expanded
        if (Math.abs(verticalOffset) == 0) {
            swipeRefresh.setEnabled(true);
        } else if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onTabItemClick(Object o, boolean selected) {
        // The controller only exists once the profile has been loaded
        if (fragNavController == null) return;
        // Tab id 2 (location) also opens the pet-type map. Example: from the grid tab, tapping
        // location calls openPetTypes, sets currentTab to 2 and switches to the ScreenFragment
        // root.
        if ((int) o == 2) openPetTypes();
        // When selected is true, the current tab is kept.
        if (!selected) {
            currentTab = (int) o;
            fragNavController.switchTab((int) o);
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showProgress() {
        if (!loading) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public Fragment getRootFragment(int i) {
        // Called by the controller to build each root. Grid, vertical, tags and bookmarks are kept
        // in fields so scrollFragmentsToTop can reach them, and any id outside 0 to 4 throws.
        switch (i) {
            case TAB_GRID_POST:
                postGridFragment = PostGridFragment.newInstance(true, posts, userId);
                return postGridFragment;
            case TAB_VERTICAL_POST:
                postVerticalFragment = PostVerticalFragment.newInstance(true, posts, userId);
                return postVerticalFragment;
            case TAB_LOCATION:
                return new ScreenFragment();
            case TAB_HASH_TAGS:
                tagsFragment = TagsFragment.newInstance(true, userId);
                return tagsFragment;
            case TAB_BOOKMARKS:
                bookMarkFragment = BookMarkFragment.newInstance(true);
                return bookMarkFragment;
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }


    protected void editProfile() {
        ActivityNavigator.openEditProfile(this, profile);
    }

    @Override
    public int getNumberOfRootFragments() {
        return 5;
    }


    @Override
    public void openPetTypes() {
        ActivityNavigator.openMapAround(this, profile.getPet_types());
    }

    @Override
    public void onRefresh() {
        loading = true;
        presenter.loadProfile();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        ((App) getApplication()).getComponent().inject(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers run for the
        // whole activity lifetime.
        EventBus.getDefault().register(this);
        presenter = new MyProfilePresenter(repository, this);
        // Profile picture: cached, with the empty profile image as placeholder and fallback
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
        setContentView(R.layout.fragment_my_profile);
        // Binding must come before setupViews, which uses the bound views right away.
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        profile = null;
        // Stops event delivery, so no handler runs after the activity is gone.
        EventBus.getDefault().unregister(this);
        presenter.dispose();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreated(NewPostCreatedEvent event) {
        // posts is null when the loaded model had no post list; the event is then ignored.
        if (posts == null) {
            return;
        }

        if (event.getPost() != null) {
            // New posts go to the front of the list; the counters change only when the post
            // carries its user.
            posts.add(0, event.getPost());
            if (event.getPost().getUser() != null) {
                setCounts(event.getPost().getUser().getPosts_count(), event.getPost().getUser().getFollowers_count(), event.getPost().getUser().getFollowings_count());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the visible tab fragment that it is hidden. Before the first profile load
        // fragNavController is null, and the resulting exception is caught and ignored.
        try {
            if (fragNavController.getCurrentFrag() != null) {
                fragNavController.getCurrentFrag().onHiddenChanged(true);
            }
        } catch (Exception ex) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileCountersUpdated(ProfileCountersUpdatedEvent event) {
        // Overwrites all three counters with the event's values.
        setCounts(event.getCounts().getPostsCount(), event.getCounts().getFollowersCount(), event.getCounts().getFollowingsCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfilePromoted(ProfilePromotedEvent event) {
        // Sets the local flag, so the button text switches and later Promote taps are ignored.
        profile.setIs_promoted(true);
        updatePromoteText(profile.isIs_promoted());
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdated(ProfileUpdatedEvent event) {
        // Replaces the whole profile and rebinds the header; the counters and tab fragments are
        // left as they are.
        profile = event.getProfile();
        bindProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Mirrors onPause: the visible tab fragment is told it is shown again.
            if (fragNavController.getCurrentFrag() != null) {
                fragNavController.getCurrentFrag().onHiddenChanged(false);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller only exists once the profile has been loaded
        if (fragNavController != null) {
            fragNavController.onSaveInstanceState(outState);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedProfileImage(RefreshProfileEvent event) {
        loadProfileImage();
    }
}
