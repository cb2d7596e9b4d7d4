/*
 * Keeps PetTypeSheet's bottom sheet from moving. As soon as a drag starts, it sets the behavior
 * back to collapsed, so the user can't drag the sheet open or shut.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class PetTypeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final PetTypeSheet sheet;
    final BottomSheetBehavior behavior;

    PetTypeSheetCallback(PetTypeSheet sheet, BottomSheetBehavior behavior) {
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
