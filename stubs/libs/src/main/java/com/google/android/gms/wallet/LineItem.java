// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): LineItem and its Builder (legacy Android Pay
// cart line). The values are not kept: nothing here reads them.
package com.google.android.gms.wallet;

public final class LineItem {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setCurrencyCode(String currencyCode) { return this; }

        public Builder setDescription(String description) { return this; }

        public Builder setTotalPrice(String totalPrice) { return this; }

        public Builder setRole(int role) { return this; }

        public LineItem build() { return new LineItem(); }
    }
}
