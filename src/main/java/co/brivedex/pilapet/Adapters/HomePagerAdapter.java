/*
 * Supplies a two-page pager: page 0 is one HomeBaseFragment kept by the adapter, page 1 a new
 * DirectFragment on each request. A state pager may restore page 0 from saved state instead of
 * calling getItem. For that reason instantiateItem keeps the field pointing at whichever instance
 * is actually attached, and getHomeFragment returns that instance.
 */
package co.brivedex.pilapet.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.pilapet.Fragments.DirectFragment.DirectFragment;
import co.brivedex.pilapet.Fragments.HomeBaseFragment.HomeBaseFragment;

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
        // getCount returns 2, so the pager only asks for positions 0 and 1.
        switch (position) {
            case 0:
                return homeFragment;
            case 1:
                return new DirectFragment();
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns an existing or restored fragment when there is one, so this may
        // not be the instance built in the constructor.
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof HomeBaseFragment) {
            homeFragment = (HomeBaseFragment) item;
        }
        return item;
    }

    /**
     * The instance shown on page 0, created in the constructor or restored by the pager.
     */
    public HomeBaseFragment getHomeFragment() {
        return homeFragment;
    }
}
