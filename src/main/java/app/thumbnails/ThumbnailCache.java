package app.thumbnails;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailCache {
    private static List<FilterThumbnail> pending = new ArrayList<FilterThumbnail>(10);
    private static List<FilterThumbnail> thumbnails = new ArrayList<FilterThumbnail>(10);

    /**
     * Appends every pending entry to thumbnails. Pending is not emptied, so a second call
     * processes and adds the same entries again; only clear() resets both lists.
     */
    public static List<FilterThumbnail> generateThumbnails(Context context) {
        for (FilterThumbnail thumbnail : pending) {
            float thumbnailSize = context.getResources().getDimension(co.brivedex.pilapet.R.dimen.thumbnail_size);
            // Scaling comes before the filter so the filter works on the small square bitmap.
            thumbnail.bitmap = Bitmap.createScaledBitmap(thumbnail.bitmap, (int)thumbnailSize, (int)thumbnailSize, false);

            thumbnail.bitmap = thumbnail.filter.processFilter(thumbnail.bitmap);

            thumbnails.add(thumbnail);
        }

        return thumbnails;
    }

    public static void clear() {
        pending = new ArrayList<FilterThumbnail>();
        thumbnails = new ArrayList<FilterThumbnail>();
    }

    public static void add(FilterThumbnail f) {
        pending.add(f);
    }
}
