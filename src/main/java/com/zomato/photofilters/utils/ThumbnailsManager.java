package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailsManager {
    private static List<ThumbnailItem> pending = new ArrayList<ThumbnailItem>(10);
    private static List<ThumbnailItem> thumbnails = new ArrayList<ThumbnailItem>(10);

    /**
     * Appends every pending entry to thumbnails. Pending is not emptied, so a second call
     * processes and adds the same entries again; only clearThumbs() resets both lists.
     */
    public static List<ThumbnailItem> processThumbs(Context context) {
        for (ThumbnailItem thumbnail : pending) {
            float thumbnailSize = context.getResources().getDimension(co.brivedex.pilapet.R.dimen.thumbnail_size);
            // Scaling comes before the filter so the filter works on the small square bitmap.
            thumbnail.image = Bitmap.createScaledBitmap(thumbnail.image, (int)thumbnailSize, (int)thumbnailSize, false);

            thumbnail.image = thumbnail.filter.processFilter(thumbnail.image);

            thumbnails.add(thumbnail);
        }

        return thumbnails;
    }

    public static void clearThumbs() {
        pending = new ArrayList<ThumbnailItem>();
        thumbnails = new ArrayList<ThumbnailItem>();
    }

    public static void addThumb(ThumbnailItem f) {
        pending.add(f);
    }
}
