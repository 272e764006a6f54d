// Stand-in for the Samsung Pay SDK (not served): payment.PaymentManager. There is no Samsung Pay app here,
// so startInAppPay always ends in onFailure with ERROR_NOT_SUPPORTED: nothing is ever paid.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public final class PaymentManager extends SpaySdk {
    public interface TransactionInfoListener {
        void onAddressUpdated(PaymentInfo paymentInfo);

        void onCardInfoUpdated(CardInfo cardInfo);

        void onFailure(int errorCode, Bundle bundle);

        void onSuccess(PaymentInfo paymentInfo, String data, Bundle bundle);
    }

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
    }

    public void startInAppPay(PaymentInfo paymentInfo, TransactionInfoListener listener) {
        listener.onFailure(ERROR_NOT_SUPPORTED, new Bundle());
    }

    public void updateAmount(PaymentInfo.Amount amount) {
    }
}
