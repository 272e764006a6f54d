// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, not served): SpaySdk, only the
// constants and enums the card SDK (tech.velreto.tpdirect) uses.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int SPAY_NOT_ALLOWED_TEMPORALLY = 3;

    public static final String EXTRA_ERROR_REASON = "errorReason";

    public static final int ERROR_NOT_SUPPORTED = -3;
    public static final int ERROR_USER_CANCELED = -7;
    public static final int ERROR_DEVICE_NOT_SAMSUNG = -350;

    public enum ServiceType { INAPP_PAYMENT }

    public enum Brand { AMERICANEXPRESS, MASTERCARD, VISA, UNKNOWN_CARD }
}
