/*
 * Debounced click handler that MyLikesFragment_ViewBinding attaches to the follow-requests view;
 * each accepted click calls the fragment's FollowRequests() to open pending requests.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowRequestsClickListener extends DebouncingOnClickListener {
    final MyLikesFragment_ViewBinding binding;
    final MyLikesFragment fragment;

    FollowRequestsClickListener(MyLikesFragment_ViewBinding viewBinding, MyLikesFragment fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.FollowRequests();
    }
}
