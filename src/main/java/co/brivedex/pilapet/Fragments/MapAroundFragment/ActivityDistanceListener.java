/*
 * Spinner listener for the activity screen: the chosen distance option's kilometre value goes into
 * the activity's search request, and then a new search starts.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;
import android.widget.AdapterView;

import co.brivedex.pilapet.Models.DistanceModel;

import java.util.List;

class ActivityDistanceListener implements AdapterView.OnItemSelectedListener {
    final MapAroundActivity activity;
    final List items;

    ActivityDistanceListener(MapAroundActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        // items must be the same list the spinner's adapter shows, so position indexes the
        // DistanceModel that was selected.
        activity.searchRequest.setDistance(((DistanceModel) items.get(position)).getKilometers());
        activity.requestSearch();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
