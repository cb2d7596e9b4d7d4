/*
 * Glide listener for one user's marker icon. The constructor claims the next marker number from
 * the fragment. When the load ends, the marker is added with the loaded bitmap, or with the
 * default icon if the load failed, and the number is recorded in both of the fragment's lookup
 * maps.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.graphics.Bitmap;

import co.brivedex.pilapet.Models.nearby.NearbyUser;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

class MarkerLoadCallback implements RequestListener<Bitmap> {
    final MapAroundFragment fragment;
    final NearbyUser user;
    final int index;

    MarkerLoadCallback(MapAroundFragment fragment, NearbyUser user) {
        this.fragment = fragment;
        this.user = user;
        // Post-increment: after showPets resets the count, the first callback gets 0 and the next
        // gets 1.
        this.index = fragment.markerCount++;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // The marker title holds the whole user serialised to JSON by Gson.
        Marker marker = fragment.googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(user.getLat(), user.getLng()))
                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                .title(new Gson().toJson(user)));
        // The number is taken when the load is asked for, in list order, so it is the user's
        // position whatever order the loads finish in.
        fragment.markerIndex.put(marker, index);
        fragment.markers.put(index, marker);
        // Returning false lets Glide finish the request as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // A failed icon still yields a marker, so every claimed number gets one.
        Marker marker = fragment.googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(user.getLat(), user.getLng()))
                .title(new Gson().toJson(user)));
        fragment.markerIndex.put(marker, index);
        fragment.markers.put(index, marker);
        return false;
    }

}
