// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): Cart and its Builder (legacy Android Pay). The
// values are not kept: nothing here reads them.
package com.google.android.gms.wallet;

public final class Cart {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setCurrencyCode(String currencyCode) { return this; }

        public Builder setTotalPrice(String totalPrice) { return this; }

        public Builder addLineItem(LineItem lineItem) { return this; }

        public Cart build() { return new Cart(); }
    }
}
