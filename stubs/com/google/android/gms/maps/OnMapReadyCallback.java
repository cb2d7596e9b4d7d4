// Stand-in for Google Play services maps 17.0.0 (needs Google Play services, absent here): receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
