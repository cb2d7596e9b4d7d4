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
import com.ncapdevi.fragnav.a.h;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the bottom bar and a five-tab navigation controller. Tab indexes 0 to 4 match both e(int)
 * and the menu handling in a(MenuItem).
 */
public class HomeBaseFragment extends CallbackFragment  implements
        BottomNavigationView.a_2, BottomNavigationView.b_2, FragNavController.d_2,
        FragNavController.c_2,
        CallbackFragment.Listener {

    private FragNavController navController;
    private HomeFragment homeFragment;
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
        // Any exception is ignored, so locking is best effort and never breaks the calling
        // lifecycle step.
        try {
            if (navController != null &&
                    navController.c() != null)
                navController.c().a(true);
        } catch (Exception ignored) {
        }
    }

    private void unlockTransactions() {
        // Runs 100 ms later on a Handler for the current thread. navController is checked again
        // because it may be null by then.
        new Handler().postDelayed(() -> {
            try {
                if (navController == null)
                    return;

                if (navController.c() != null)
                    navController.c().a(false);

                // The reset happens once and the flag is then cleared, so later unlocks keep the
                // current tab.
                if (pendingReset) {
                    BottomBar.a(0);
                    navController.b();
                    pendingReset = false;
                }

            } catch (Exception e) {
            }
        }, 100L);
    }

    private void setupNavigation(Bundle savedInstanceState) {

        BottomBar.b(false);
        BottomBar.c(false);
        BottomBar.d(false);
        BottomBar.e(false);

        BottomBar.setOnNavigationItemReselectedListener(this);
        BottomBar.setOnNavigationItemSelectedListener(this);

        navController = new FragNavController(E(), R.id.container);
        navController.a((FragNavController.d_2) this);
        navController.a((FragNavController.c_2) this);
        navController.a(1);

        // setup tab listener
        navController.a(new h((index, options) -> {

            BottomBar.a(index);

        }));

        navController.a(0, savedInstanceState);

        // Runs once per stored preference. On the first visit, index 4 goes to the bottom bar, and
        // e(int) makes 4 the profile tab. The visit is then recorded.
        if (!SessionPrefs.getFirstGoMain()) {
            BottomBar.a(4);
            SessionPrefs.setFirstGoMain(true);
        }

    }
    //endregion

    public void hideBottomBar() {
        BottomBar.setVisibility(View.GONE);
    }

    public boolean isAtRoot() {
        return navController.f();
    }

    public void showBottomBar() {
        BottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupNavigation(savedInstanceState);
    }

    @Override
    public void onFragmentReady(Fragment fragment) {
        navController.a(fragment);
    }

    @Override
    public void a(Fragment fragment, int transactionType) {

    }

    @Override
    public void a(Fragment fragment, FragNavController.TransactionType transactionType) {

    }


    @Override
    public boolean a(MenuItem item) {
        // Each menu id maps to the same index that e(int) builds. The post item opens the picker
        // and returns false instead of switching tabs, so tab 2 is never reached from here.
        switch (item.getItemId()) {
            case R.id.ic_home:
                navController.b(0);
                return true;
            case R.id.ic_public:
                navController.b(1);
                return true;
            case R.id.ic_post:
                ActivityNavigator.openPickerIVG(x());
                return false;
            case R.id.ic_like:
                navController.b(3);
                return true;
            case R.id.ic_profile:
                navController.b(4);
                return true;
        }
        return true;
    }

    @Override
    public void b(MenuItem item) {

        try {
            // Reselecting home scrolls the feed to the top when navController.e() is true.
            // Otherwise, and for every other tab, navController.b() runs.
            if (item.getItemId() == R.id.ic_home) {
                if (navController == null)
                    return;

                if (navController.e()) {
                    homeFragment.scrollToTop();
                    return;
                }
            }

            navController.b();
        } catch (Exception e) {
        }

    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        EventBus.getDefault().b(this);
    }


    /**
     * Builds the root fragment for each tab. Index 0 also keeps the HomeFragment so a home
     * reselect can scroll it. Any index outside 0 to 4 throws.
     */
    @Override
    public Fragment e(int index) {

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

        throw new IllegalStateException("Need to send an index that we know");
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        navController.a(outState);
    }

    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
        // Transactions unlock when the fragment becomes visible and lock when it is hidden.
        if (isVisibleToUser)
            unlockTransactions();
        else
            lockTransactions();
    }

    @Override
    public int k() {
        return 5;
    }

    @Override
    public void ka() {
        super.ka();
    }

    @Override
    public void ma() {
        super.ma();
        EventBus.getDefault().c(this);
        unbinder.unbind();
    }

    @Override
    public void oa() {
        super.oa();
        lockTransactions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostCreatedEvent event) {
        // Only sets the flag. The tab reset happens on the next unlock, 100 ms after it is
        // scheduled.
        this.pendingReset = true;
    }

    @Override
    public void pa() {
        if (W())
            unlockTransactions();
        super.pa();
    }

}
