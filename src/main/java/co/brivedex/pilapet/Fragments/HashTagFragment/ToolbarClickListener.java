/*
 * Passes a toolbar click on to the activity's onToolbarClick, which scrolls back to the top. The
 * ButterKnife base class drops rapid repeat taps, and the stored binding goes unused.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
    final HashTagActivity_ViewBinding binding;
    final HashTagActivity activity;

    ToolbarClickListener(HashTagActivity_ViewBinding binding, HashTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onToolbarClick();
    }
}
