// Stand-in for Google Play services maps 17.0.0 (needs Google Play services, absent here): a marker; GoogleMap subclasses it to show its info window.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public abstract class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    protected final Bitmap icon;

    protected Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon == null ? null : options.icon.bitmap;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public abstract boolean isInfoWindowShown();

    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();
}
