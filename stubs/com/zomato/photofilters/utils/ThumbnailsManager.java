// Stand-in for Zomato AndroidPhotoFilters (info.androidhive:imagefilters 1.0.7, not served; no native lib): scales the queued thumbnails and applies their filters.
package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailsManager {
    private static List<ThumbnailItem> filterThumbs = new ArrayList<>();
    private static List<ThumbnailItem> processedThumbs = new ArrayList<>();

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    public static List<ThumbnailItem> processThumbs(Context context) {
        int size = Math.round(100 * context.getResources().getDisplayMetrics().density);
        for (ThumbnailItem thumb : filterThumbs) {
            thumb.image = thumb.filter.processFilter(Bitmap.createScaledBitmap(thumb.image, size, size, false));
            processedThumbs.add(thumb);
        }
        filterThumbs = new ArrayList<>();
        return processedThumbs;
    }

    public static void clearThumbs() {
        filterThumbs = new ArrayList<>();
        processedThumbs = new ArrayList<>();
    }
}
