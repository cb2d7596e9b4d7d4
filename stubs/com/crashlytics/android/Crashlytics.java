// Stand-in for Crashlytics 2.10.1 (com.crashlytics.sdk.android, not served; crash reporting is a host service): a plain Fabric kit.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
