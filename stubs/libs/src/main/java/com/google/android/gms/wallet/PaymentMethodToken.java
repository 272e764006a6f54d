// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): PaymentMethodToken (the token text).
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    private PaymentMethodToken() {
    }

    public String getToken() {
        return null;
    }
}
