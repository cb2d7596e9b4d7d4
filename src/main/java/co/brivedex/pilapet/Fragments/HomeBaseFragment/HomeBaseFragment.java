/*
 * Hosts a bottom bar over a FragNavController that holds five tab stacks, and keeps the two in
 * step. Menu taps switch tabs, and the history strategy moves the bar whenever the controller
 * changes tab by itself. Visibility changes from setUserVisibleHint, onResume and onPause reach
 * the current tab fragment through onHiddenChanged; the visible case is delayed by 100 ms. A
 * PostCreatedEvent only sets a flag, and the next unlock then selects the first tab and clears its
 * stack. Child fragments push screens through onFragmentReady.
 */
package co.brivedex.pilapet.Fragments.HomeBaseFragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.BottomBar.BottomNavigationViewEx;
import co.brivedex.pilapet.Fragments.HomeFragment.HomeFragment;
import co.brivedex.pilapet.Fragments.MyLikesFragment.MyLikesFragment;
import co.brivedex.pilapet.Fragments.SearchFragment.SearchFragment;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.PostCreatedEvent;
import co.brivedex.pilapet.screens.ScreenFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the bottom bar and a five-tab navigation controller. Tab indexes 0 to 4 match both getRootFragment(int)
 * and the menu handling in onNavigationItemSelected(MenuItem).
 */
public class HomeBaseFragment extends CallbackFragment  implements
        BottomNavigationView.OnNavigationItemReselectedListener, BottomNavigationView.OnNavigationItemSelectedListener, FragNavController.TransactionListener,
        FragNavController.RootFragmentListener,
        CallbackFragment.Listener {

    /**
     * Created in setupNavigation, so it is null before onViewCreated; both the lock and unlock
     * helpers check for that.
     */
    private FragNavController navController;
    /**
     * Set when getRootFragment(0) builds the first tab, or filled later from the current fragment
     * on reselect. It is used only to scroll the feed to the top.
     */
    private HomeFragment homeFragment;
    /**
     * Bound from R.id.bottomBar by the view binding and set to null on unbind.
     */
    BottomNavigationViewEx BottomBar;
    private Unbinder unbinder;

    // set when a post was created; the next unlock returns to the first tab
    private boolean pendingReset = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_home_base, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    //region SETUPS --------------------------------------------------
    private void lockTransactions() {
        // Tells the current tab fragment that it is hidden. Exceptions are swallowed so that they
        // do not propagate out of a visibility change.
        try {
            if (navController != null &&
                    navController.getCurrentFrag() != null)
                navController.getCurrentFrag().onHiddenChanged(true);
        } catch (Exception ignored) {
        }
    }

    private void unlockTransactions() {
        // The Handler uses the calling thread's looper, so this work runs 100 ms later, after the
        // current visibility change has finished. The null check covers a call made before
        // setupNavigation.
        new Handler().postDelayed(() -> {
            try {
                if (navController == null)
                    return;

                if (navController.getCurrentFrag() != null)
                    navController.getCurrentFrag().onHiddenChanged(false);

                // The reset is done here rather than in the event handler, so the switch to tab 0
                // happens when the host is shown again.
                if (pendingReset) {
                    BottomBar.setCurrentItem(0);
                    navController.clearStack();
                    pendingReset = false;
                }

            } catch (Exception e) {
            }
        }, 100L);
    }

    private void setupNavigation(Bundle savedInstanceState) {

        // Animation, shifting modes and labels are all turned off, so the bar shows static icons
        // only.
        BottomBar.enableAnimation(false);
        BottomBar.enableShiftingMode(false);
        BottomBar.enableItemShiftingMode(false);
        BottomBar.setTextVisibility(false);

        BottomBar.setOnNavigationItemReselectedListener(this);
        BottomBar.setOnNavigationItemSelectedListener(this);

        // Tab fragments are placed in R.id.container through the child fragment manager, so they
        // belong to this fragment.
        navController = new FragNavController(getChildFragmentManager(), R.id.container);
        navController.setTransactionListener((FragNavController.TransactionListener) this);
        navController.setRootFragmentListener((FragNavController.RootFragmentListener) this);
        // HIDE keeps inactive tab fragments attached and only hides them, so their views and state
        // survive tab switches.
        navController.setFragmentHideStrategy(FragNavController.HIDE);

        // setup tab listener
        navController.setNavigationStrategy(new UniqueTabHistoryStrategy((index, options) -> {

            BottomBar.setCurrentItem(index);

        }));

        // Starts on tab 0, or restores the stacks that onSaveInstanceState stored when
        // savedInstanceState holds them.
        navController.initialize(0, savedInstanceState);

        // Runs once per stored preference. On the first visit, index 4 goes to the bottom bar, and
        // getRootFragment(int) makes 4 the profile tab. The visit is then recorded.
        if (!SessionPrefs.getFirstGoMain()) {
            BottomBar.setCurrentItem(4);
            SessionPrefs.setFirstGoMain(true);
        }

    }
    //endregion

    public void hideBottomBar() {
        BottomBar.setVisibility(View.GONE);
    }

    public boolean isAtRoot() {
        // Pops the top fragment of the current tab and returns whatever popFragment reports, so
        // each call changes the stack.
        return navController.popFragment();
    }

    public void showBottomBar() {
        BottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because setupNavigation uses the bound BottomBar.
        setupNavigation(savedInstanceState);
    }

    @Override
    public void onFragmentReady(Fragment fragment) {
        // Pushes onto the stack of whichever tab is current at that moment.
        navController.pushFragment(fragment);
    }

    @Override
    public void onTabTransaction(Fragment fragment, int transactionType) {

    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each menu id maps to the same index that getRootFragment(int) builds. The post item opens the picker
        // and returns false instead of switching tabs, so tab 2 is never reached from here.
        switch (item.getItemId()) {
            case R.id.ic_home:
                navController.switchTab(0);
                return true;
            case R.id.ic_public:
                navController.switchTab(1);
                return true;
            case R.id.ic_post:
                ActivityNavigator.openPickerIVG(getActivity());
                // Returning false leaves the bar's selection on the previously selected item.
                return false;
            case R.id.ic_like:
                navController.switchTab(3);
                return true;
            case R.id.ic_profile:
                navController.switchTab(4);
                return true;
        }
        // An unknown menu id is still reported as selected, without switching tab.
        return true;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {

        try {
            // Reselecting home scrolls the feed to the top when navController.isRootFragment() is true.
            // Otherwise, and for every other tab, navController.clearStack() runs.
            if (item.getItemId() == R.id.ic_home) {
                if (navController == null)
                    return;

                if (navController.isRootFragment()) {
                    // Recovers the field from the current fragment when getRootFragment(0) has not
                    // set it.
                    if (homeFragment == null && navController.getCurrentFrag() instanceof HomeFragment)
                        homeFragment = (HomeFragment) navController.getCurrentFrag();
                    homeFragment.scrollToTop();
                    return;
                }
            }

            // Drops every fragment above the root of the current tab.
            navController.clearStack();
        } catch (Exception e) {
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and paired with unregister in onDestroy, so a
        // post created while the view is gone still sets the flag.
        EventBus.getDefault().register(this);
    }


    @Override
    public Fragment getRootFragment(int index) {

        switch (index) {

            case 0:
                homeFragment = new HomeFragment();
                return homeFragment;

            case 1:
                return new SearchFragment();

            case 2:
                return new ScreenFragment();

            case 3:
                return new MyLikesFragment();

            case 4:
                return FragmentFactory.createMyProfileFragment(true);
        }

        // Any index outside 0 to 4 fails at once. getNumberOfRootFragments must stay 5 to match
        // these cases.
        throw new IllegalStateException("Need to send an index that we know");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab stacks so that initialize can rebuild them after recreation.
        navController.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A true hint schedules the delayed unlock; a false hint locks immediately.
        if (isVisibleToUser)
            unlockTransactions();
        else
            lockTransactions();
    }

    @Override
    public int getNumberOfRootFragments() {
        // Must match the number of cases in getRootFragment.
        return 5;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears BottomBar; onCreateView binds it again when a new view is made.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current tab is marked hidden every time this fragment pauses.
        lockTransactions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostCreatedEvent event) {
        // Only the flag is set here; the reset itself waits for unlockTransactions.
        this.pendingReset = true;
    }

    @Override
    public void onResume() {
        // Unlocks only while the user-visible hint is set, so resuming while this fragment is not
        // marked visible leaves its tab hidden.
        if (getUserVisibleHint())
            unlockTransactions();
        super.onResume();
    }

}
