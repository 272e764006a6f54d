// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): PaymentMethodTokenizationType.
package com.google.android.gms.wallet;

public final class PaymentMethodTokenizationType {
    public static final int NETWORK_TOKEN = 2;
}
