/*
 * Holds SterilizedSheet's bottom sheet in place. Whenever the user starts dragging, it sets the
 * behavior back to collapsed, so the sheet can't be pulled open or swiped shut.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SterilizedSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final SterilizedSheet sheet;
    final BottomSheetBehavior behavior;

    SterilizedSheetCallback(SterilizedSheet sheet, BottomSheetBehavior behavior) {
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
