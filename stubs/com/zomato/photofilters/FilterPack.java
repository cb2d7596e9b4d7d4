// Stand-in for Zomato AndroidPhotoFilters (info.androidhive:imagefilters 1.0.7, not served; no native lib): the named filters offered as thumbnails.
package com.zomato.photofilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

import java.util.Arrays;
import java.util.List;

public final class FilterPack {
    private static Filter filter(String name, SubFilter... subFilters) {
        Filter filter = new Filter();
        filter.setName(name);
        for (SubFilter subFilter : subFilters) filter.addSubFilter(subFilter);
        return filter;
    }

    /**
     * The context goes unused in this stub, while the library's pack uses it to load vignette
     * images and offers other filters, several built from tone curves.
     */
    public static List<Filter> getFilterPack(Context context) {
        return Arrays.asList(
                filter("Bright", new BrightnessSubFilter(30)),
                filter("Punch", new ContrastSubFilter(1.4f), new SaturationSubfilter(1.4f)),
                filter("Vivid", new SaturationSubfilter(1.8f)),
                filter("Fade", new BrightnessSubFilter(20), new ContrastSubFilter(0.8f), new SaturationSubfilter(0.7f)),
                filter("Mono", new SaturationSubfilter(0f)),
                filter("Noir", new SaturationSubfilter(0f), new ContrastSubFilter(1.5f)));
    }
}
