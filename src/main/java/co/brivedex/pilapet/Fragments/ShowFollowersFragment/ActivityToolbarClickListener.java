/*
 * Click handler for the activity's toolbar view: once ButterKnife's debouncing base class drops
 * repeat taps, doClick calls onToolbarClick, which smooth-scrolls the follower list back to the
 * top.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityToolbarClickListener extends DebouncingOnClickListener {
    final ShowFollowersActivity activity;

    final ShowFollowersActivity_ViewBinding binding;

    ActivityToolbarClickListener(ShowFollowersActivity_ViewBinding binding, ShowFollowersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onToolbarClick();
    }
}
