// Stand-in for Zomato AndroidPhotoFilters (info.androidhive:imagefilters 1.0.7, not served; no native lib): scales R, G and B about mid-grey (1 = unchanged).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        float t = 128 * (1 - contrast);
        return SubFilter.apply(inputImage, new ColorMatrix(new float[]{
                contrast, 0, 0, 0, t, 0, contrast, 0, 0, t, 0, 0, contrast, 0, t, 0, 0, 0, 1, 0}));
    }
}
