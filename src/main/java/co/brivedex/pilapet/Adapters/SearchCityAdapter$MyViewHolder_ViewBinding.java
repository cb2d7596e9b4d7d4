/*
 * Sets the two text views of a city search row holder, the name and the Persian name, from its
 * inflated row, and nulls them again on unbind. A missing or wrongly typed view throws during
 * construction, naming the field. Calling unbind twice throws because the target is cleared on the
 * first call.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SearchCityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCityAdapter.MyViewHolder target;

  public SearchCityAdapter$MyViewHolder_ViewBinding(SearchCityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.textPersian = Utils.findRequiredViewAsType(source, R.id.textPersian, "field 'textPersian'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SearchCityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.textPersian = null;
  }
}
