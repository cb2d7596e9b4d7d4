/*
 * Hosts a two-page pager whose swiping can be switched on and off, and forwards bottom-bar,
 * fragment-ready and back events to the home fragment that the pager adapter returns. onCreate
 * must bind views before setupViewPager, because the binding fills viewPager. Each public method
 * catches and discards any exception, so a call made before setup, or one that fails inside the
 * home fragment, has no effect.
 */
package co.brivedex.pilapet.Activities.Main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.HomePagerAdapter;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.ViewPagerNoSwipe;
import co.brivedex.pilapet.R;

public class MainActivity extends BaseActivity implements

        CallbackFragment.Listener {

    /**
     * Set by MainActivity_ViewBinding during ButterKnife.bind and null until then.
     */
    ViewPagerNoSwipe viewPager;

    public static boolean isActive = false;
    private HomePagerAdapter pagerAdapter;


    private void setupViewPager() {
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    public void disablePaging() {
        try {
            viewPager.setPagingEnabled(false);
        } catch (Exception e) {

        }

    }

    public void enablePaging() {
        try {
            viewPager.setPagingEnabled(true);
        } catch (Exception e) {
        }
    }

    /**
     * Hides the home fragment's bottom bar. updateCurrentFragment is the matching call that shows
     * it again.
     */
    public void refreshCurrentFragment() {
        try {
            if (pagerAdapter != null)
                pagerAdapter.getHomeFragment().hideBottomBar();
        } catch (Exception e) {

        }
    }

    public void goToSecondPage() {
        try {
            viewPager.setCurrentItem(1, true);
        } catch (Exception e) {
        }
    }

    public void goToFirstPage() {
        try {
            viewPager.setCurrentItem(0, true);
        } catch (Exception e) {
        }
    }

    public void updateCurrentFragment() {
        try {
            if (pagerAdapter != null)
                pagerAdapter.getHomeFragment().showBottomBar();
        } catch (Exception e) {
        }
    }

    /**
     * Forwards the ready fragment to the home fragment. With a null adapter, before
     * setupViewPager, the call is dropped.
     */
    @Override
    public void onFragmentReady(Fragment fragment) {
        try {
            if (pagerAdapter != null)
                pagerAdapter.getHomeFragment().onFragmentReady(fragment);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // From page 1, back only returns to page 0. On page 0 the default back action runs
            // only when the home fragment is not at its root, so at the root the press is consumed
            // and nothing happens.
            if (viewPager.getCurrentItem() == 1) {
                goToFirstPage();
                return;
            }

            if (pagerAdapter != null)
                if (!pagerAdapter.getHomeFragment().isAtRoot()) {
                    super.onBackPressed();
                }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupViewPager();
    }
}
