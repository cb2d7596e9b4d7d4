/*
 * Click listener for the activity's back control; its ButterKnife debouncing superclass calls
 * doClick, which hands the tap to the activity's own back handling.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MapAroundActivity_ViewBinding binding;
    final MapAroundActivity activity;

    BackClickListener(MapAroundActivity_ViewBinding binding, MapAroundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
