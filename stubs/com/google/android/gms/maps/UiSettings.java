// Stand-in for Google Play services maps 17.0.0 (needs Google Play services, absent here): map controls (none drawn).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
