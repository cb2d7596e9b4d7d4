/*
 * Click listener for the action button: a tap runs activity.Handle(). As a ButterKnife
 * DebouncingOnClickListener it ignores further clicks until the current one has been handled, so a
 * quick double tap runs it once.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HandleClickListener extends DebouncingOnClickListener {
    final CustomerProfileActivity_ViewBinding binding;

    final CustomerProfileActivity activity;

    HandleClickListener(CustomerProfileActivity_ViewBinding binding, CustomerProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.Handle();
    }

}
