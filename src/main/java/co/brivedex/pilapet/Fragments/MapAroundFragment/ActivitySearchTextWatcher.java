/*
 * Passes every edit of the search field straight to the activity's searchView, with the full
 * current text. The before and after callbacks do nothing.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.text.Editable;
import android.text.TextWatcher;

class ActivitySearchTextWatcher implements TextWatcher {
    final MapAroundActivity_ViewBinding binding;
    final MapAroundActivity activity;

    ActivitySearchTextWatcher(MapAroundActivity_ViewBinding binding, MapAroundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not just the changed part, so searchView sees the complete
        // query on each keystroke.
        activity.searchView(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
