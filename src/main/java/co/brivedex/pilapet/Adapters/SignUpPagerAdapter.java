/*
 * Supplies the sign-up pager with two fixed tabs, phone then email. Each tab pairs a title with a
 * fragment created once when the adapter is built. getItem hands back those same fragment objects
 * rather than new ones, and getPageTitle gives the tab labels.
 */
package co.brivedex.pilapet.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpEmailFragment;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpPhoneFragment;
import co.brivedex.pilapet.Models.TabItem;

import java.util.ArrayList;
import java.util.List;

public class SignUpPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The field initializer builds the list before the constructor body runs, so it exists before
     * any pager call.
     */
    private final List<TabItem> tabs = createTabs();

    public SignUpPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    /**
     * The order of adds sets the page order: position 0 is Phone and position 1 is Email.
     */
    private List<TabItem> createTabs() {
        List<TabItem> tabs = new ArrayList<>();

        TabItem tabItem;

        tabItem = new TabItem();
        tabItem.setTitle("Phone");
        tabItem.setFragment(new SignUpPhoneFragment());
        tabs.add(tabItem);

        tabItem = new TabItem();
        tabItem.setTitle("Email");
        tabItem.setFragment(new SignUpEmailFragment());
        tabs.add(tabItem);

        return tabs;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
