// Stand-in for Zomato AndroidPhotoFilters (info.androidhive:imagefilters 1.0.7, not served; no native lib): one colour step, applied with a ColorMatrix on a Canvas, in place on a mutable bitmap as the library does.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public interface SubFilter {
    Bitmap process(Bitmap inputImage);

    static Bitmap apply(Bitmap inputImage, ColorMatrix matrix) {
        Bitmap source = inputImage.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap output = inputImage.isMutable() ? inputImage : Bitmap.createBitmap(inputImage.getWidth(), inputImage.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        new Canvas(output).drawBitmap(source, 0, 0, paint);
        return output;
    }
}
