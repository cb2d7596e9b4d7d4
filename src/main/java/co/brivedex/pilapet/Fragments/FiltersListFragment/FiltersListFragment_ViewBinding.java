/*
 * Connects the filter fragment's recycler field to its view in the layout and clears it again on
 * unbind. findRequiredViewAsType fails if the id is missing or names another view type. unbind
 * drops the fragment reference, so a second call throws.
 */
package co.brivedex.pilapet.Fragments.FiltersListFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class FiltersListFragment_ViewBinding implements Unbinder {
    private FiltersListFragment fragment;

    public FiltersListFragment_ViewBinding(FiltersListFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FiltersListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.recyclerView = null;
        }
    }
}
