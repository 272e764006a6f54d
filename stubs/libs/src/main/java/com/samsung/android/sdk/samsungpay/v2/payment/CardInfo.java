// Stand-in for the Samsung Pay SDK (not served): payment.CardInfo, passed to TransactionInfoListener only.
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
}
