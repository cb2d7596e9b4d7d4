/*
 * Forwards a debounced click on the fragment's back view to ShowFollowingsFragment.Back.
 * ShowFollowingsFragment_ViewBinding creates it for the view found by R.id.back.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
    final ShowFollowingsFragment_ViewBinding binding;
    final ShowFollowingsFragment fragment;

    FragmentBackClickListener(ShowFollowingsFragment_ViewBinding binding, ShowFollowingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.Back();
    }
}
