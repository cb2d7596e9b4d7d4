/*
 * Click handler for the activity's back view: ButterKnife's debouncing base class filters rapid
 * repeat taps, then doClick calls the activity's onBackPressed, which closes the screen.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBackClickListener extends DebouncingOnClickListener {
    final ShowFollowersActivity activity;

    final ShowFollowersActivity_ViewBinding binding;

    ActivityBackClickListener(ShowFollowersActivity_ViewBinding binding, ShowFollowersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
