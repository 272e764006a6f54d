// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): PaymentDataRequest and its Builder. The values
// are not kept: nothing here reads them.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setTransactionInfo(TransactionInfo transactionInfo) { return this; }

        public Builder addAllowedPaymentMethod(int paymentMethod) { return this; }

        public Builder setPhoneNumberRequired(boolean required) { return this; }

        public Builder setEmailRequired(boolean required) { return this; }

        public Builder setShippingAddressRequired(boolean required) { return this; }

        public Builder setCardRequirements(CardRequirements cardRequirements) { return this; }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) { return this; }

        public PaymentDataRequest build() { return new PaymentDataRequest(); }
    }
}
