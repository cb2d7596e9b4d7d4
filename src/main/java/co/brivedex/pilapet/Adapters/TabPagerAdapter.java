package co.brivedex.pilapet.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x;

import co.brivedex.pilapet.Models.TabModel;

import java.util.List;

/**
 * Pages come straight from the given TabModel list, which is kept, not copied. Count, titles and
 * fragments all follow it.
 */
public class TabPagerAdapter extends x {

    private final List<TabModel> tabs;

    public TabPagerAdapter(FragmentManager fragmentManager, List<TabModel> tabs) {
        super(fragmentManager);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below tabs.size(), or List.get throws.
        return tabs.get(position).getTitle();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Intentionally does nothing.
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }
}
