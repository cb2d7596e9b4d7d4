package app.thumbnails;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class FilterThumbnail {
    public String name;
    /**
     * Must be set before ThumbnailCache.generateThumbnails runs, which scales it with no null
     * check.
     */
    public Bitmap bitmap = null;
    public Filter filter = new Filter();
}
