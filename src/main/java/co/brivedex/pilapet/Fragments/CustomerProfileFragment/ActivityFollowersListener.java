/*
 * Passes a debounced click to CustomerProfileActivity.Followers(). The activity is fixed at
 * construction, and the view argument of the click is not used.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityFollowersListener extends DebouncingOnClickListener {
    final CustomerProfileActivity_ViewBinding binding;
    final CustomerProfileActivity activity;

    ActivityFollowersListener(CustomerProfileActivity_ViewBinding binding, CustomerProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.Followers();
    }
}
