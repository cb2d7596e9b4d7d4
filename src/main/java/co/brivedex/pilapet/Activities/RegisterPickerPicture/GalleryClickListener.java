/*
 * Click listener for the picker screen's gallery view. The debouncing base class passes each
 * accepted click to doClick, which asks the activity to start its storage-permission flow.
 */
package co.brivedex.pilapet.Activities.RegisterPickerPicture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GalleryClickListener extends DebouncingOnClickListener {
    final RegisterPickerPicture_ViewBinding binding;
    final RegisterPickerPicture activity;

    GalleryClickListener(RegisterPickerPicture_ViewBinding binding, RegisterPickerPicture activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnGallery();
    }
}
