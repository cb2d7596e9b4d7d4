/*
 * Finds the search field, list and progress bar by id and stores them in the activity's fields. It
 * also wires the back view's click to the activity's onBackPressed through a debounced listener. A
 * required view that is missing or of the wrong type makes the lookup throw, and the description
 * string names the field in that error. unbind clears the same fields and the click listener.
 */
package co.brivedex.pilapet.Activities.SearchCity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SearchCity_ViewBinding implements Unbinder {
    private SearchCity target;

    private View view;

    public SearchCity_ViewBinding(SearchCity target, View source) {
        this.target = target;
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // This view gets only a click handler, so it is kept here for unbind to detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        view.setOnClickListener(new SearchCityBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchCity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.recycler = null;
        target.progressBar = null;

        view.setOnClickListener(null);
        view = null;
    }
}
