/*
 * Passes a debounced click to CustomerProfileFragment.Followings(). The fragment is fixed at
 * construction, and the view argument of the click is not used.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentFollowingsListener extends DebouncingOnClickListener {
    final CustomerProfileFragment_ViewBinding binding;
    final CustomerProfileFragment fragment;

    FragmentFollowingsListener(CustomerProfileFragment_ViewBinding binding, CustomerProfileFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.Followings();
    }
}
