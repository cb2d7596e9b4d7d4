/*
 * Forwards a click on the record button to the video fragment's pick, which starts or stops
 * recording; the debouncing base class may drop a click that follows too closely.
 */
package co.brivedex.pilapet.Fragments.PickerVideoFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPickClickListener extends DebouncingOnClickListener {
    final PickerVideoFragment_ViewBinding binding;
    final PickerVideoFragment fragment;

    VideoPickClickListener(PickerVideoFragment_ViewBinding binding, PickerVideoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.pick();
    }
}
