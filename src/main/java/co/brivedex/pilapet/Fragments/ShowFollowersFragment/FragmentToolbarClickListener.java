/*
 * Click handler for the fragment's toolbar view: once the debouncing base class lets a tap
 * through, it calls onToolbarClick, which scrolls the follower list smoothly back to its first
 * row.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolbarClickListener extends DebouncingOnClickListener {
    final ShowFollowersFragment fragment;

    final ShowFollowersFragment_ViewBinding binding;

    FragmentToolbarClickListener(ShowFollowersFragment_ViewBinding binding, ShowFollowersFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onToolbarClick();
    }
}
