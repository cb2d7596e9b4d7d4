/*
 * Click handler for the picker's back view that calls PickerIVG.onBackPressed. The debouncing base
 * class drops rapid repeat clicks.
 */
package co.brivedex.pilapet.Activities.PickerIVG;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickerIVGBackListener extends DebouncingOnClickListener {
    final PickerIVG_ViewBinding binding;
    final PickerIVG activity;

    PickerIVGBackListener(PickerIVG_ViewBinding binding, PickerIVG activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
