// Stand-in for Google Play services location 17.0.0 (needs Google Play services, absent here): the last location is a setting of the run (System properties pilapet.lat / pilapet.lng), else null.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        String latitude = System.getProperty("pilapet.lat"), longitude = System.getProperty("pilapet.lng");
        Location location = null;
        if (latitude != null && longitude != null) {
            location = new Location("fused");
            location.setLatitude(Double.parseDouble(latitude));
            location.setLongitude(Double.parseDouble(longitude));
        }
        source.setResult(location);
        return source.getTask();
    }
}
