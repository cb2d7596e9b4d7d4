// Stand-in for Google Play services base 17.0.0 (needs Google Play services, absent here): names an API added to a GoogleApiClient.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
