/*
 * Pet type spinner listener for MapAroundFragment: the chosen type's id goes into both
 * searchParams and searchFilter, and then the pets are reloaded.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;
import android.widget.AdapterView;

import co.brivedex.pilapet.Models.PetTypeModel;

class PetTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MapAroundFragment fragment;

    PetTypeSpinnerListener(MapAroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        try {
            // Position 0 stands for every type, sent as id 0.
            if (position == 0) {
                fragment.searchParams.setPetTypeId(0);
                fragment.searchFilter.setPetTypeId(0);
            } else {
                // Later positions are offset by one: position 2 reads petTypes.get(1).
                int id = ((PetTypeModel) fragment.petTypes.get(position - 1)).getId();
                fragment.searchParams.setPetTypeId(id);
                fragment.searchFilter.setPetTypeId(id);
            }
        } catch (Exception e) {
            // Any failure, such as a position past the end of the list, resets both to 0.
            fragment.searchParams.setPetTypeId(0);
            fragment.searchFilter.setPetTypeId(0);
        }
        fragment.loadPets();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
