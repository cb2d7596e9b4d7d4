/*
 * Connects the activity's layout to its fields. The constructor looks up each required view by id,
 * assigns it to the activity, attaches a text watcher to the search box and a click listener to
 * the back button, and sets the title text from a string resource. unbind undoes all of this and
 * clears the references, and a second call to unbind throws.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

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

public class MapAroundActivity_ViewBinding implements Unbinder {
  private MapAroundActivity target;

  private View searchViewRef;

  private TextWatcher searchViewTextWatcher;

  private View backView;

  public MapAroundActivity_ViewBinding(final MapAroundActivity target, View source) {
    this.target = target;

    View view;
    // The search box is kept both as an activity field and in searchViewRef, so unbind can later
    // remove the watcher from it.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'searchView'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", AppCompatAutoCompleteTextView.class);
    searchViewRef = view;
    // The watcher is given the activity, so text changes in the search box are passed back to it.
    searchViewTextWatcher = new ActivitySearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(searchViewTextWatcher);
    target.spinDistance = Utils.findRequiredViewAsType(source, R.id.spinDistance, "field 'spinDistance'", AppCompatSpinner.class);
    target.spinPetType = Utils.findRequiredViewAsType(source, R.id.spinPetType, "field 'spinPetType'", AppCompatSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The back view is looked up only to attach the click listener; it is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new ActivityBackClickListener(this, target));
    // setupViews later copies titleText into the title view, so this binding has to run before
    // setupViews.
    target.titleText = source.getContext().getResources().getString(R.string.location);
  }

  @Override
  public void unbind() {
    MapAroundActivity target = this.target;
    // target is cleared after the first call, which makes a second unbind throw instead of failing
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.spinDistance = null;
    target.spinPetType = null;
    target.recyclerView = null;
    target.mapView = null;
    target.progressBar = null;
    target.title = null;

    ((TextView) searchViewRef).removeTextChangedListener(searchViewTextWatcher);
    // The watcher was removed from the view on the line above, so both references can be dropped
    // now.
    searchViewTextWatcher = null;
    searchViewRef = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
