// Stand-in for Google Play services maps 17.0.0 (needs Google Play services, absent here): nothing to initialise.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
