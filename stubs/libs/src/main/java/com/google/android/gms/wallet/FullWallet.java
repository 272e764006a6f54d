// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): FullWallet. No wallet exists here, so none is
// ever handed out.
package com.google.android.gms.wallet;

public final class FullWallet {
    private FullWallet() {
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return null;
    }
}
