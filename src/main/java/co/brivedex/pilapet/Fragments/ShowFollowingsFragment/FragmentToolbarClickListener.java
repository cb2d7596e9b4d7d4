/*
 * Forwards a debounced click on the fragment's toolbar to ShowFollowingsFragment.onToolbarClick,
 * which scrolls the list back to its first row. The fragment's view binding attaches it to
 * R.id.toolbar.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolbarClickListener extends DebouncingOnClickListener {
    final ShowFollowingsFragment_ViewBinding binding;
    final ShowFollowingsFragment fragment;

    FragmentToolbarClickListener(ShowFollowingsFragment_ViewBinding binding, ShowFollowingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onToolbarClick();
    }
}
