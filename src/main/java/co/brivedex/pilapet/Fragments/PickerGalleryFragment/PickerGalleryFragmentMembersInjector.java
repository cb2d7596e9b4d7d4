/*
 * Member injector for the fragment: injectMembers hands the instance to the application component,
 * and injectRequestManager writes the request manager straight into the fragment's package-visible
 * field.
 */
package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import co.brivedex.pilapet.App;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

public final class PickerGalleryFragmentMembersInjector implements MembersInjector<PickerGalleryFragment> {
    @Override
    public void injectMembers(PickerGalleryFragment instance) {
        App.getInstance().getComponent().inject(instance);
    }


    public static void injectRequestManager(PickerGalleryFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
