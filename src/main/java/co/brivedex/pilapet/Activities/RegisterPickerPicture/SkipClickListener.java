/*
 * Click listener for the picker screen's skip view. The debouncing base class passes each accepted
 * click to doClick, which sends the activity on to the location step.
 */
package co.brivedex.pilapet.Activities.RegisterPickerPicture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
    final RegisterPickerPicture_ViewBinding binding;
    final RegisterPickerPicture activity;

    SkipClickListener(RegisterPickerPicture_ViewBinding binding, RegisterPickerPicture activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.Skip();
    }
}
