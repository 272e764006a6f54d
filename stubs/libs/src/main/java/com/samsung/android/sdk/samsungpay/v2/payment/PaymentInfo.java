// Stand-in for the Samsung Pay SDK (not served): payment.PaymentInfo with its Builder, Amount and
// PaymentProtocol, only the setters the card SDK (tech.velreto.tpdirect) calls. No payment sheet exists
// here, so the values are not kept.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.util.List;

public class PaymentInfo {
    public enum PaymentProtocol { PROTOCOL_3DS }

    public static class Builder {
        public Builder setMerchantId(String merchantId) { return this; }

        public Builder setOrderNumber(String orderNumber) { return this; }

        public Builder setMerchantName(String merchantName) { return this; }

        public Builder setPaymentProtocol(PaymentProtocol paymentProtocol) { return this; }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> brands) { return this; }

        public Builder setCardHolderNameEnabled(boolean enabled) { return this; }

        public Builder setRecurringEnabled(boolean enabled) { return this; }

        public Builder setAmount(Amount amount) { return this; }

        public PaymentInfo build() { return new PaymentInfo(); }
    }

    public static class Amount {
        public static class Builder {
            public Builder setCurrencyCode(String currencyCode) { return this; }

            public Builder setItemTotalPrice(String price) { return this; }

            public Builder setShippingPrice(String price) { return this; }

            public Builder setTax(String tax) { return this; }

            public Builder setTotalPrice(String price) { return this; }

            public Amount build() { return new Amount(); }
        }
    }
}
