package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public String filterName;
    /**
     * Must be set before ThumbnailsManager.processThumbs runs, which scales it with no null
     * check.
     */
    public Bitmap image = null;
    public Filter filter = new Filter();
}
