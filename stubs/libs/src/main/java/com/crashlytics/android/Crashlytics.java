// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): the Kit given to Fabric.with.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
}
