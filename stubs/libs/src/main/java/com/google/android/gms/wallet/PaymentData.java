// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): PaymentData. No payment sheet exists here, so
// none is ever handed out.
package com.google.android.gms.wallet;

public final class PaymentData {
    private PaymentData() {
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return null;
    }
}
