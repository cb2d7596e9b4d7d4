/*
 * Spinner listener that turns the chosen pet type into an id on both of the activity's request
 * objects, then starts a new search.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;
import android.widget.AdapterView;

import co.brivedex.pilapet.Models.PetTypeModel;

class ActivityPetTypeListener implements AdapterView.OnItemSelectedListener {
    final MapAroundActivity activity;

    ActivityPetTypeListener(MapAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        try {
            // Position 0 means no type filter, sent as id 0.
            if (position == 0){
                activity.searchRequest.setPetTypeId(0);
                activity.queryRequest.setPetTypeId(0);
            }else {
                // Other positions are shifted by one into petTypes: position 3 reads
                // petTypes.get(2).
                int id = ((PetTypeModel) activity.petTypes.get(position - 1)).getId();
                activity.searchRequest.setPetTypeId(id);
                activity.queryRequest.setPetTypeId(id);
            }
        } catch (Exception e) {
            // Any failure, such as a position past the end of the list, falls back to id 0.
            activity.searchRequest.setPetTypeId(0);
            activity.queryRequest.setPetTypeId(0);
        }
        activity.requestSearch();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
