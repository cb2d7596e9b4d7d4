// Stand-in for Firebase iid 20.0.1 (needs Google Play services, absent here): the device's instance id and token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
