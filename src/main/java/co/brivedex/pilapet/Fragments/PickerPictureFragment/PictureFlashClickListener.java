/*
 * Forwards a click on the flash button to the fragment's Flash, which switches the flash between
 * ON and OFF and updates the icon; the debouncing base class may drop a click that comes too soon.
 */
package co.brivedex.pilapet.Fragments.PickerPictureFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureFlashClickListener extends DebouncingOnClickListener {
    final PickerPictureFragment_ViewBinding binding;
    final PickerPictureFragment fragment;

    PictureFlashClickListener(PickerPictureFragment_ViewBinding binding, PickerPictureFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.Flash();
    }
}
