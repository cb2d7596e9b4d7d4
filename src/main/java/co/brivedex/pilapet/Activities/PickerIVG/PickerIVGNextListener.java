/*
 * Click handler for the picker's Next view that calls PickerIVG.Next(). The debouncing base class
 * drops rapid repeat clicks.
 */
package co.brivedex.pilapet.Activities.PickerIVG;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickerIVGNextListener extends DebouncingOnClickListener {
    final PickerIVG_ViewBinding binding;
    final PickerIVG activity;

    PickerIVGNextListener(PickerIVG_ViewBinding binding, PickerIVG activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.Next();
    }
}
