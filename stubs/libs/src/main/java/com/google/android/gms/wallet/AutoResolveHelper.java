// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): AutoResolveHelper. No payment sheet exists
// here to resolve a task, so nothing is delivered to the activity.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class AutoResolveHelper {
    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
    }
}
