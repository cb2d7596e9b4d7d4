// Stand-in for Google Play services location 17.0.0 (needs Google Play services, absent here): settings satisfied.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
