/*
 * ButterKnife-style binding for MapAroundFragment: the constructor finds each required view,
 * stores it in the fragment's fields, routes search text changes to searchView(CharSequence) and
 * back taps to MapAroundBackClickListener, and sets the title text from resources. unbind undoes
 * each step: it clears the fields, removes the text watcher and click listener, and drops the
 * fragment so a second call throws.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.gms.maps.MapView;

public class MapAroundFragment_ViewBinding implements Unbinder {
    private MapAroundFragment target;
    /**
     * The search view and its watcher are kept so unbind can remove exactly this watcher.
     */
    private View searchViewHolder;
    private TextWatcher searchViewTextWatcher;
    private View backView;

    public MapAroundFragment_ViewBinding(final MapAroundFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'searchView'");
        target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", AppCompatAutoCompleteTextView.class);
        searchViewHolder = view;
        searchViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including text set by picking a suggestion, so each edit
                // starts a search.
                target.searchView(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(searchViewTextWatcher);

        target.spinDistance = Utils.findRequiredViewAsType(source, R.id.spinDistance, "field 'spinDistance'", AppCompatSpinner.class);
        target.spinPetType = Utils.findRequiredViewAsType(source, R.id.spinPetType, "field 'spinPetType'", AppCompatSpinner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new MapAroundBackClickListener(this, target));

        // Set here during ButterKnife.bind in onCreateView, before setupViews in onViewCreated
        // reads it.
        target.titleText = source.getContext().getResources().getString(R.string.location);
    }

    @Override
    public void unbind() {
        MapAroundFragment target = this.target;
        // target doubles as the bound marker: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields stay null until the next bind.
        target.searchView = null;
        target.spinDistance = null;
        target.spinPetType = null;
        target.recyclerView = null;
        target.mapView = null;
        target.progressBar = null;
        target.title = null;

        ((TextView) searchViewHolder).removeTextChangedListener(searchViewTextWatcher);
        searchViewTextWatcher = null;
        searchViewHolder = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
