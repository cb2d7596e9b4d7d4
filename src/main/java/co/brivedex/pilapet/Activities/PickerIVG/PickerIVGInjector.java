/*
 * Dagger members injector for PickerIVG. injectMembers hands the instance to the application
 * component's inject, and the static helpers write the Glide request manager and options into
 * PickerIVG's public fields.
 */
package co.brivedex.pilapet.Activities.PickerIVG;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import dagger.MembersInjector;

public final class PickerIVGInjector implements MembersInjector<PickerIVG> {
    @Override
    public void injectMembers(PickerIVG instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }

    public static void injectRequestManager(PickerIVG pickerIVG, RequestManager requestManager) {
        pickerIVG.requestManager = requestManager;
    }

    public static void injectRequestOptions(PickerIVG pickerIVG, RequestOptions requestOptions) {
        pickerIVG.requestOptions = requestOptions;
    }
}
