// Stand-in for Fabric (io.fabric.sdk.android:fabric, not served): Kit, the type Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
