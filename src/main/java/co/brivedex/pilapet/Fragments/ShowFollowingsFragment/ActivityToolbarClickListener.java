/*
 * Forwards a debounced click on the activity's toolbar to ShowFollowingsActivity.onToolbarClick,
 * which scrolls the list back to its first row. The activity's view binding attaches it to
 * R.id.toolbar.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityToolbarClickListener extends DebouncingOnClickListener {
    final ShowFollowingsActivity_ViewBinding binding;
    final ShowFollowingsActivity activity;

    ActivityToolbarClickListener(ShowFollowingsActivity_ViewBinding binding, ShowFollowingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onToolbarClick();
    }
}
