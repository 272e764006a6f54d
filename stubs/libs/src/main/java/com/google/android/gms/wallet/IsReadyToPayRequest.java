// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): IsReadyToPayRequest and its Builder. The values
// are not kept: the stand-in never finds a ready wallet.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder addAllowedCardNetwork(int network) { return this; }

        public Builder addAllowedPaymentMethod(int paymentMethod) { return this; }

        public IsReadyToPayRequest build() { return new IsReadyToPayRequest(); }
    }
}
