/*
 * Forwards a debounced click on the activity's back view to ShowFollowingsActivity.onBackPressed.
 * ShowFollowingsActivity_ViewBinding creates it for the view found by R.id.back.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBackClickListener extends DebouncingOnClickListener {
    final ShowFollowingsActivity_ViewBinding binding;
    final ShowFollowingsActivity activity;

    ActivityBackClickListener(ShowFollowingsActivity_ViewBinding binding, ShowFollowingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
