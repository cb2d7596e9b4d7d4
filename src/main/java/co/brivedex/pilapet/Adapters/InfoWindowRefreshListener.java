/*
 * Glide request listener that, once a marker's image has loaded, asks the map to show that
 * marker's info window again so that the loaded image appears in it.
 */
package co.brivedex.pilapet.Adapters;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.Marker;

class InfoWindowRefreshListener implements RequestListener<Drawable> {
    final MarkerInfoWindowAdapter infoWindowAdapter;
    final Marker marker;

    InfoWindowRefreshListener(MarkerInfoWindowAdapter infoWindowAdapter, Marker marker) {
        this.infoWindowAdapter = infoWindowAdapter;
        this.marker = marker;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The Handler uses the looper of the thread that delivers this callback; the redraw runs
        // 100 ms later.
        Handler handler = new Handler();
        final Marker m = marker;
        // Re-render the marker's info window shortly after the image has loaded
        handler.postDelayed(() -> {
            // Only a window that is still open is redrawn; if the user closed it in the meantime,
            // it stays closed.
            if (m.isInfoWindowShown()) {
                m.showInfoWindow();
            }
        }, 100);

        // Returning false lets Glide go on to put the image into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
