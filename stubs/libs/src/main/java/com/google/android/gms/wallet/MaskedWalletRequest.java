// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): MaskedWalletRequest and its Builder (legacy
// Android Pay). The values are not kept: nothing here reads them.
package com.google.android.gms.wallet;

public final class MaskedWalletRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMerchantName(String merchantName) { return this; }

        public Builder setPhoneNumberRequired(boolean required) { return this; }

        public Builder setShippingAddressRequired(boolean required) { return this; }

        public Builder setCurrencyCode(String currencyCode) { return this; }

        public Builder setEstimatedTotalPrice(String estimatedTotalPrice) { return this; }

        public Builder setCart(Cart cart) { return this; }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) { return this; }

        public MaskedWalletRequest build() { return new MaskedWalletRequest(); }
    }
}
