/*
 * Forwards a click on the bound back view to the activity's onBackPressed. The debouncing base
 * class filters rapid repeat clicks before doClick runs.
 */
package co.brivedex.pilapet.Activities.SearchCity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCityBackClickListener extends DebouncingOnClickListener {
    final SearchCity_ViewBinding binding;
    final SearchCity activity;

    SearchCityBackClickListener(SearchCity_ViewBinding binding, SearchCity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
