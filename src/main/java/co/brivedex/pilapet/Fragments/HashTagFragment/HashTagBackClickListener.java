/*
 * Passes a click on to the activity's onBackPressed. The ButterKnife base class drops rapid repeat
 * taps, and the handler never reads the stored binding.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HashTagBackClickListener extends DebouncingOnClickListener {
    final HashTagActivity_ViewBinding binding;
    final HashTagActivity activity;

    HashTagBackClickListener(HashTagActivity_ViewBinding binding, HashTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
