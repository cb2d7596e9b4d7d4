/*
 * Sends a debounced click on the bound view to CustomerProfileActivity.More(). The base listener
 * calls doClick for each accepted tap, and the view is ignored.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityMoreListener extends DebouncingOnClickListener {
    final CustomerProfileActivity_ViewBinding binding;
    final CustomerProfileActivity activity;

    ActivityMoreListener(CustomerProfileActivity_ViewBinding binding, CustomerProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.More();
    }
}
