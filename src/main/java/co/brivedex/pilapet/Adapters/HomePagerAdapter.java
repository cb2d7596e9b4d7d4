package co.brivedex.pilapet.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.pilapet.Fragments.DirectFragment.DirectFragment;
import co.brivedex.pilapet.Fragments.HomeBaseFragment.HomeBaseFragment;

/**
 * Two pages. Page 0 is always the same HomeBaseFragment, page 1 is a new DirectFragment on each
 * call, and other positions return null.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private HomeBaseFragment homeFragment;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        this.homeFragment = new HomeBaseFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return homeFragment;
            case 1:
                return new DirectFragment();
        }
        return null;
    }

    /**
     * The same instance that page 0 returns, created in the constructor.
     */
    public HomeBaseFragment getHomeFragment() {
        return homeFragment;
    }
}
