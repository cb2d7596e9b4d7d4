/*
 * Turns a captured JPEG into a compressed bitmap and moves on to the filter screen. Decoding and
 * compression both report through callbacks. Only a successful compression stores the bitmap in
 * the app-wide cache and opens the filter image activity; on failure nothing further happens.
 */
package co.brivedex.pilapet.Fragments.PickerPictureFragment;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.BitmapCompressEngine;

class PictureTakenListener extends CameraListener {
    final PickerPictureFragment fragment;

    PictureTakenListener(PickerPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPictureTaken(byte[] jpg) {
        CameraUtils.decodeBitmap(jpg, bitmap -> {
            // Options are created but left unchanged, so compression runs with Tiny's defaults.
            final Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();
            BitmapCompressEngine c = Tiny.getInstance().source(bitmap).asBitmap();
            c.withOptions(options);
            c.compress((isSuccess, compressed, t) -> {
                if (isSuccess) {
                    // Stored before navigating, so it is already in place when openFilterImage is
                    // called.
                    App.getInstance().setCachedBitmap(compressed);

                    ActivityNavigator.openFilterImage(fragment.getActivity());
                }
            });

        });
    }
}
