package co.brivedex.pilapet.Activities.PickerIVG;

import com.bumptech.glide.l;
import com.bumptech.glide.request.h;

import d.MembersInjector;

/**
 * Writes the injected Glide objects straight into PickerIVG's fields, so requestManager and
 * requestOptions must stay visible to this class.
 */
public final class PickerIVGInjector implements MembersInjector<PickerIVG> {
    public static void injectRequestManager(PickerIVG pickerIVG, l requestManager) {
        pickerIVG.requestManager = requestManager;
    }

    public static void injectRequestOptions(PickerIVG pickerIVG, h requestOptions) {
        pickerIVG.requestOptions = requestOptions;
    }
}
