// Stand-in for Fabric (io.fabric.sdk.android, not served; crash reporting is a host service): a kit started by Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
