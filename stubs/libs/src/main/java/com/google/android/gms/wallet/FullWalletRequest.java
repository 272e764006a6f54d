// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): FullWalletRequest and its Builder (legacy
// Android Pay). The values are not kept: nothing here reads them.
package com.google.android.gms.wallet;

public final class FullWalletRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setGoogleTransactionId(String googleTransactionId) { return this; }

        public Builder setCart(Cart cart) { return this; }

        public FullWalletRequest build() { return new FullWalletRequest(); }
    }
}
