/*
 * Serves a list of TabItem entries to a ViewPager, giving each page the title and fragment its
 * TabItem holds. The count comes straight from the list, which is kept as passed.
 */
package co.brivedex.pilapet.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.pilapet.Models.TabItem;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List<TabItem> tabs;

    public TabPagerAdapter(FragmentManager fragmentManager, List<TabItem> tabs) {
        super(fragmentManager);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Intentionally does nothing.
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }
}
