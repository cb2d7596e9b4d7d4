/*
 * Click handler for the fragment's back view: after the ButterKnife base class debounces the tap,
 * it calls the fragment's Back method, which passes the press to the host activity.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
    final ShowFollowersFragment fragment;

    final ShowFollowersFragment_ViewBinding binding;

    FragmentBackClickListener(ShowFollowersFragment_ViewBinding binding, ShowFollowersFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.Back();
    }
}
