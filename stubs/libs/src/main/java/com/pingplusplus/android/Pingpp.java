// Stand-in for the Ping++ payment SDK (com.pingxx, not served): Pingpp. No payment channel exists here, so
// createPayment starts nothing and the charge stays unpaid.
package com.pingplusplus.android;

import android.app.Activity;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1;

    public static void createPayment(Activity activity, String data) {
    }
}
