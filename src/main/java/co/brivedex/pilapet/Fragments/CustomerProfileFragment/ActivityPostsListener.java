/*
 * Sends a debounced click on the bound view to CustomerProfileActivity.Posts(). The base listener
 * calls doClick for each accepted tap, and the view is ignored.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityPostsListener extends DebouncingOnClickListener {
    final CustomerProfileActivity_ViewBinding binding;
    final CustomerProfileActivity activity;

    ActivityPostsListener(CustomerProfileActivity_ViewBinding binding, CustomerProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.Posts();
    }
}
