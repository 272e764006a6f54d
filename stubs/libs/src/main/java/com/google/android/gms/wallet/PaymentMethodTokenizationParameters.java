// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): PaymentMethodTokenizationParameters and its
// Builder. The values are not kept: nothing here reads them.
package com.google.android.gms.wallet;

public final class PaymentMethodTokenizationParameters {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setPaymentMethodTokenizationType(int type) { return this; }

        public Builder addParameter(String name, String value) { return this; }

        public PaymentMethodTokenizationParameters build() { return new PaymentMethodTokenizationParameters(); }
    }
}
