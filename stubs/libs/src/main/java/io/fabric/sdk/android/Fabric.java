// Stand-in for Fabric (io.fabric.sdk.android:fabric, not served): Fabric.with, a no-op here.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
