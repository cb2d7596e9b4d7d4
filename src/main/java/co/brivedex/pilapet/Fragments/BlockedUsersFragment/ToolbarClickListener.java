/*
 * Forwards a click on the toolbar view to BlockedUsersFragment.onToolbarClick(), which scrolls the
 * list back to its top. The debouncing base class ignores clicks that follow one another too
 * closely.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
    final BlockedUsersFragment_ViewBinding binding;
    final BlockedUsersFragment fragment;

    ToolbarClickListener(BlockedUsersFragment_ViewBinding binding, BlockedUsersFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onToolbarClick();
    }
}
