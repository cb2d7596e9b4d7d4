/*
 * A text-free back action for the map screen: each click that DebouncingOnClickListener lets
 * through runs the activity's onBackPressed.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBackClickListener extends DebouncingOnClickListener {
    final MapAroundActivity_ViewBinding binding;
    final MapAroundActivity activity;

    ActivityBackClickListener(MapAroundActivity_ViewBinding binding, MapAroundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This calls the activity's own back handling, so any override there applies.
        activity.onBackPressed();
    }
}
