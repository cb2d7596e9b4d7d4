/*
 * Pages through a list of animals and builds one search child fragment per animal from its id as
 * the pager asks. setItems swaps the list and tells the pager to rebuild.
 */
package co.brivedex.pilapet.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.pilapet.Fragments.SearchChildFragment.SearchChildFragment;
import co.brivedex.pilapet.Models.animals.Animal;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private List<Animal> items = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment gets only the animal's id, and the page count follows whichever list is
        // currently held.
        return SearchChildFragment.newInstance(items.get(position).getId());
    }

    // Does not call super, so pages are never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Empties the list object held so far, then keeps the new list by reference. Later changes the
     * caller makes to it show up after the next notify.
     */
    public void setItems(List<Animal> items) {
        this.items.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    Animal getItemModel(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
