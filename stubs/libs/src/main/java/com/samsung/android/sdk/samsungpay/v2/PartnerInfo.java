// Stand-in for the Samsung Pay SDK (not served): PartnerInfo (service id and its data bundle).
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public class PartnerInfo {
    public PartnerInfo(String serviceId, Bundle data) {
    }
}
