/*
 * Forwards a click on the back view to BlockedUsersFragment.back(). The debouncing base class
 * ignores clicks that follow one another too closely, so rapid taps do not trigger repeated back
 * navigation.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final BlockedUsersFragment_ViewBinding binding;
    final BlockedUsersFragment fragment;

    BackClickListener(BlockedUsersFragment_ViewBinding binding, BlockedUsersFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.back();
    }
}
