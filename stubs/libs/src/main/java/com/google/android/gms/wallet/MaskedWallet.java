// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): MaskedWallet. No wallet exists here, so none is
// ever handed out.
package com.google.android.gms.wallet;

public final class MaskedWallet {
    private MaskedWallet() {
    }

    public String getGoogleTransactionId() {
        return null;
    }
}
