// Stand-in for NoCropper 0.3.1 (com.fenchtose.nocropper, not served): shows a bitmap and crops its centred square.
package com.fenchtose.nocropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropperView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the picture in the file at this path. */
    public void setImageUrl(String path) {
        bitmap = BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Crops the centred square of the whole bitmap, not the area the user framed, as NoCropper
     * does.
     */
    public BitmapResult getCroppedBitmap() {
        if (bitmap == null) return new BitmapResult(null);
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return new BitmapResult(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side));
    }
}
