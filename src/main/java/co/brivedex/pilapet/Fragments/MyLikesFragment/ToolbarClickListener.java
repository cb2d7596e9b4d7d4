/*
 * Debounced click handler that the binding attaches to the toolbar; each accepted click calls the
 * fragment's onToolbarClick() to expand the header and scroll to the top.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
    final MyLikesFragment_ViewBinding binding;
    final MyLikesFragment fragment;

    ToolbarClickListener(MyLikesFragment_ViewBinding viewBinding, MyLikesFragment fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onToolbarClick();
    }
}
