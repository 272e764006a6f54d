// Stand-in for the Samsung Pay SDK (not served): SamsungPay. There is no Samsung Pay app here, so the status
// is always SPAY_NOT_SUPPORTED with ERROR_DEVICE_NOT_SAMSUNG as its reason.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

public final class SamsungPay extends SpaySdk {
    public SamsungPay(Context context, PartnerInfo partnerInfo) {
    }

    public void getSamsungPayStatus(StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_DEVICE_NOT_SAMSUNG);
        listener.onSuccess(SPAY_NOT_SUPPORTED, bundle);
    }
}
