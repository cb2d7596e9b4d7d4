/*
 * Keeps DatePickerSheet's bottom sheet in place. As soon as the user starts dragging, it sets the
 * behavior back to collapsed, so the sheet can't be pulled open or swiped shut by hand.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class DatePickerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final DatePickerSheet sheet;
    final BottomSheetBehavior behavior;

    DatePickerSheetCallback(DatePickerSheet sheet, BottomSheetBehavior behavior) {
        this.sheet = sheet;
        this.behavior = behavior;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(View bottomSheet, int i) {
        if (i == BottomSheetBehavior.STATE_DRAGGING)
            this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
