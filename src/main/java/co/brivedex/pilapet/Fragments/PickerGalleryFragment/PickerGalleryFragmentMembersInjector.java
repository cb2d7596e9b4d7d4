package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import com.bumptech.glide.l;

import d.b_2;

public final class PickerGalleryFragmentMembersInjector implements b_2<PickerGalleryFragment> {

    /**
     * The field is written directly, so requestManager cannot be made private.
     */
    public static void injectRequestManager(PickerGalleryFragment instance, l requestManager) {
        instance.requestManager = requestManager;
    }
}
