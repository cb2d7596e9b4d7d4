/*
 * Distance spinner listener for MapAroundFragment: the chosen option's kilometres go into the
 * fragment's searchParams, and the pets are reloaded.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;
import android.widget.AdapterView;

import co.brivedex.pilapet.Models.DistanceModel;

import java.util.List;

class DistanceSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MapAroundFragment fragment;
    final List items;

    DistanceSpinnerListener(MapAroundFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        // items is the same list given to the spinner's adapter, so position maps straight to its
        // DistanceModel.
        fragment.searchParams.setDistance(((DistanceModel) items.get(position)).getKilometers());
        fragment.loadPets();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
