/*
 * Forwards a click on the lens-switch button to the video fragment's exChange, which flips the
 * camera facing and spins the icon; the debouncing base class may drop clicks that follow too
 * closely.
 */
package co.brivedex.pilapet.Fragments.PickerVideoFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoExChangeClickListener extends DebouncingOnClickListener {
    final PickerVideoFragment_ViewBinding binding;
    final PickerVideoFragment fragment;

    VideoExChangeClickListener(PickerVideoFragment_ViewBinding binding, PickerVideoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.exChange();
    }
}
