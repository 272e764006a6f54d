/*
 * Drives Samsung Pay in-app payment and turns its result into a prime. isSamsungPayAvailable asks
 * the Samsung Pay SDK for its status. getPrime stores the caller's callbacks and starts a
 * TPDSamsungPayTransactionListener, which opens the payment sheet with PaymentInfo built from the
 * merchant. When the sheet succeeds, that listener records the card's last four digits and
 * converted type in outer fields and sends the raw payment data to the backend, with the listener
 * field handling the reply, which returns the prime together with those card details and then
 * saves a fraud id c1. Because callbacks and card details live in shared fields, a new getPrime
 * call replaces the callbacks that an unfinished earlier payment will report to.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDSamsungPayStatusListener;
import tech.velreto.tpdirect.callback.TPDTokenFailureCallback;
import tech.velreto.tpdirect.callback.TPDTokenSuccessCallback;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.CardTypeMapper;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.SamsungPayErrorCodeUtil;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

public class TPDSamsungPay {
    /**
     * Application context taken in the constructor; it stays null if any constructor argument was
     * null.
     */
    public Context context;
    public String appId;
    public TPDTokenFailureCallback failureCallback;
    public TPDTokenSuccessCallback successCallback;
    /**
     * Filled by the transaction listener's onSuccess and read by the prime reply handler to build
     * the card info.
     */
    public String lastFour;
    /**
     * Holds the convertResultCode value from the last successful sheet, which is -1 when the
     * mapped brand falls outside 1 to 4.
     */
    public int cardType;
    public TPDMerchant merchant;

    /**
     * Receives both the prime and the fraud id replies; inside it, this refers to the listener
     * itself, so the fraud id request it starts reports back here. Any API value other than the
     * two handled is ignored.
     */
    public TPDTaskListener listener = new TPDTaskListener() {
        @Override
        public void onTaskSuccess(JSONObject result, TPDAPIHelper.TPDAPI tpdApi) {
            switch (tpdApi) {
                case GetSamsungPayPrime:
                    try {
                        String prime = result.getString("prime");
                        // The prime is paired with the last four digits and the converted card
                        // type saved by onSuccess; the other card info fields are blank or zero.
                        if (successCallback != null)
                            successCallback.onSuccess(prime, new TPDCardInfo(
                                    "", lastFour, "", cardType,
                                    0, "", "", ""));
                    } catch (JSONException e) {
                        if (failureCallback != null) {
                            failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
                        }
                    }
                    // The fraud id request follows even when the prime could not be parsed.
                    TPDAPIHelper.getFraudId(context,
                            TPDSetup.getInstance(context).getAppID(),
                            TPDSetup.getInstance(context).getAppKey(),
                            TPDSetup.getInstance(context).getStoredC1(),
                            this);
                    break;
                case GetFraudId:
                    try {
                        // The saved c1 is sent with later requests; a parse failure is only
                        // logged.
                        String c1 = result.getString("c1");
                        TPDSetup.getInstance(context).saveC1(c1);
                    } catch (Exception e) {
                        SDKLog.d("TPDSamsungPay", " exception while get fraud id :" + e.getMessage());
                    }
                    break;
            }
        }

        @Override
        public void onTaskFailed(int errorStatus, String errorMessage, TPDAPIHelper.TPDAPI tpdApi) {
            switch (tpdApi) {
                case GetSamsungPayPrime:
                    // The server's status and message reach the caller unchanged, and the failure
                    // report then carries the merchant's Samsung merchant id.
                    if (failureCallback != null) {
                        failureCallback.onFailure(errorStatus, errorMessage);
                    }
                    TPDAPIHelper.getFraudId(context,
                            TPDSetup.getInstance(context).getAppID(),
                            TPDSetup.getInstance(context).getAppKey(),
                            TPDSetup.getInstance(context).getStoredC1(),
                            this);
                    TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetSamsungPayPrime, "", errorStatus, errorMessage,
                            merchant.getSamsungMerchantId(), "");
                    break;
                case GetFraudId:
                    SDKLog.d("TPDSamsungPay", " Get fraud id failed :" + errorMessage);
                    TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetFraudId, "", errorStatus, errorMessage,
                            "", "");
                    break;
            }
        }
    };

    /**
     * Only the application context is kept; if any argument is null, nothing is assigned and later
     * calls run with null fields.
     */
    public TPDSamsungPay(Context context, String appId, TPDMerchant merchant) {
        if (context != null && appId != null && merchant != null) {
            this.context = context.getApplicationContext();
            this.merchant = merchant;
            this.appId = appId;
        } else {
            Log.e("TPDSamsungPay", "Incomplete parameters for TPDSamsungPay constructor.");
        }
    }

    /**
     * Call getPrime to get the Prime Token into the TPDTokenSuccessCallback.
     *
     * @param itemTotalPrice    itemTotalPrice
     * @param shippingPrice     shippingPrice
     * @param tax               tax
     * @param totalPrice        totalPrice
     * @param successCallback   A callback which receives the Prime Token if the payment succeeds.
     * @param failureCallback   A callback which handles the error of the tokenization.
     */
    public void getPrime(String itemTotalPrice, String shippingPrice, String tax, String totalPrice,
                         TPDTokenSuccessCallback successCallback, TPDTokenFailureCallback failureCallback) {
        try {
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
            // Each call uses a new transaction listener that handles the sheet and its results;
            // exceptions thrown while starting it are caught below and mapped to ERROR_UNKNOWN.
            new TPDSamsungPayTransactionListener(itemTotalPrice, shippingPrice, tax, totalPrice).startInAppPay2();
        } catch (Exception e) {
            TPDReporter.sendExceptionHappendReport(context, e);
            if (failureCallback != null) {
                failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
            }
        }
    }

    /**
     * Call TPDSamsungPayStatusListener onReadyToPayChecked to get the result into the TPDSamsungPayStatusListener.
     * @param statusListener A listener which handles the result of whether is user ready for using Samsung Pay.
     */
    public void isSamsungPayAvailable(final TPDSamsungPayStatusListener statusListener) {
        try {
            // With no listener the method returns before contacting Samsung Pay.
            if (statusListener == null) {
                Log.w("TPDSamsungPay", "Need to add TPDSamsungPayStatusListener for checking Samsung Pay Availability");
                return;
            }
            Bundle bundle = new Bundle();
            // The partner info tags this app id for the in-app payment service, the same setup
            // used when the payment sheet is started.
            bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
            PartnerInfo partnerInfo = new PartnerInfo(appId, bundle);
            SamsungPay mSamsungPay = new SamsungPay(context, partnerInfo);
            mSamsungPay.getSamsungPayStatus(new StatusListener() {
                @Override
                public void onSuccess(int status, Bundle bundle) {
                    // errorReason is read from the status bundle for every status, and
                    // Bundle.getInt gives 0 when the key is absent.
                    int errorCode = bundle.getInt("errorReason");
                    // Only SPAY_READY counts as available; not ready, temporarily not allowed, not
                    // supported and any other status all report false with the name of the error
                    // reason.
                    if (status == SpaySdk.SPAY_READY) {
                        statusListener.onReadyToPayChecked(true, "");
                    } else if (status == SpaySdk.SPAY_NOT_READY
                            || status == SpaySdk.SPAY_NOT_ALLOWED_TEMPORALLY
                            || status == SpaySdk.SPAY_NOT_SUPPORTED) {
                        statusListener.onReadyToPayChecked(false, SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorCode));
                    } else {
                        statusListener.onReadyToPayChecked(false, SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorCode));
                    }
                }

                @Override
                public void onFail(int i, Bundle bundle) {
                    int errorCode = bundle.getInt("errorReason");
                    statusListener.onReadyToPayChecked(false, SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorCode));
                }
            });
        } catch (Exception e) {
            // An exception here is reported and still answers the listener, with false and Unknown
            // Error.
            TPDReporter.sendExceptionHappendReport(context, e);
            statusListener.onReadyToPayChecked(false, "Unknown Error");
        }
    }

    // Converts the card type from CardTypeMapper into the card type reported in TPDCardInfo.
    private int convertResultCode(int tpFbCardType) {
        // For example, a mapper value of 2 is reported as 1, and any value outside 1 to 4 becomes
        // -1.
        switch (tpFbCardType) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Builds the brand list for the payment sheet, skipping JCB and unrecognised codes, so the
     * list can be shorter than the input; for example Visa, JCB and American Express give VISA and
     * AMERICANEXPRESS.
     */
    private List<SpaySdk.Brand> toSamsungBrands(TPDCard.CardType[] cardTypes) {
        List<SpaySdk.Brand> brands = new ArrayList<>();
        for (int i = 0; i < cardTypes.length; ++i) {
            switch (cardTypes[i].getValue()) {
                case 4: // American Express
                    brands.add(SpaySdk.Brand.AMERICANEXPRESS);
                    break;
                case 1: // JCB
                    // continue moves on to the next card type of the for loop, so nothing is added
                    // for this one.
                    continue;
                case 3: // Mastercard
                    brands.add(SpaySdk.Brand.MASTERCARD);
                    break;
                case 2: // Visa
                    brands.add(SpaySdk.Brand.VISA);
                    break;
                case 0: // unknown card
                    brands.add(SpaySdk.Brand.UNKNOWN_CARD);
                    break;
                default:
                    continue;
            }

        }
        return brands;
    }

    /**
     * The four amount strings go to the SDK as given, with the merchant's currency code; no
     * arithmetic checks that the total equals the parts.
     */
    private PaymentInfo buildPaymentInfo(String itemTotalPrice, String shippingPrice, String tax, String totalPrice) {
        PaymentInfo.Amount amountObj = new PaymentInfo.Amount.Builder()
                .setCurrencyCode(merchant.getCurrencyCode())
                .setItemTotalPrice(itemTotalPrice)
                .setShippingPrice(shippingPrice)
                .setTax(tax)
                .setTotalPrice(totalPrice)
                .build();

        // The order uses a fixed order number and the 3DS protocol, and it turns off the
        // cardholder name and recurring payment options; the allowed brands come from
        // toSamsungBrands.
        PaymentInfo paymentInfo = new PaymentInfo.Builder()
                .setMerchantId(merchant.getSamsungMerchantId())
                .setOrderNumber("SRFORVISA")
                .setMerchantName(merchant.getMerchantName())
                .setPaymentProtocol(PaymentInfo.PaymentProtocol.PROTOCOL_3DS)
                .setAllowedCardBrands(toSamsungBrands(merchant.getSupportedNetworks()))
                .setCardHolderNameEnabled(false)
                .setRecurringEnabled(false)
                .setAmount(amountObj)
                .build();
        return paymentInfo;
    }

    /**
     * Inner class, so it can read the outer appId, context, merchant and callbacks; it keeps the
     * four prices so the amount can be resent when the card changes.
     */
    public class TPDSamsungPayTransactionListener implements PaymentManager.TransactionInfoListener{
        public final String itemTotalPrice;
        public final String shippingPrice;
        public final String tax;
        public final String totalPrice;
        /**
         * Created in startInAppPay2 and used again by onCardInfoUpdated, so the sheet must be
         * started through startInAppPay2 before any callback arrives.
         */
        public PaymentManager paymentManager;

        public TPDSamsungPayTransactionListener(String itemTotalPrice, String shippingPrice, String tax, String totalPrice) {
            this.itemTotalPrice = itemTotalPrice;
            this.shippingPrice = shippingPrice;
            this.tax = tax;
            this.totalPrice = totalPrice;
        }

        /**
         * Opens the Samsung Pay sheet with this object as the transaction listener, so the SDK
         * reports card changes, failure and success to the methods below.
         */
        private void startInAppPay2() {

            Bundle bundle = new Bundle();
            bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());

            PartnerInfo partnerInfo = new PartnerInfo(appId, bundle);
            paymentManager = new PaymentManager(context, partnerInfo);

            PaymentInfo paymentInfo = buildPaymentInfo(itemTotalPrice, shippingPrice, tax, totalPrice);
            paymentManager.startInAppPay(paymentInfo, TPDSamsungPayTransactionListener.this);
        }

        @Override
        public void onAddressUpdated(PaymentInfo paymentInfo) {
            SDKLog.d("TPDSamsungPay", "onAddressUpdated in  TransactionInfoListener");
        }

        @Override
        public void onCardInfoUpdated(CardInfo cardInfo) {
            SDKLog.d("TPDSamsungPay", "onCardInfoUpdated in  TransactionInfoListener");
            // The amount sent back equals the one given at the start, whichever card is chosen.
            PaymentInfo.Amount amountObj = new PaymentInfo.Amount.Builder()
                    .setCurrencyCode(merchant.getCurrencyCode())
                    .setItemTotalPrice(itemTotalPrice)
                    .setShippingPrice(shippingPrice)
                    .setTax(tax)
                    .setTotalPrice(totalPrice)
                    .build();
            paymentManager.updateAmount(amountObj);
        }

        @Override
        public void onFailure(int errorCode, Bundle bundle) {
            SDKLog.d("TPDSamsungPay", "onFailure in  TransactionInfoListener");
            if (failureCallback != null) {
                String msg = null;
                int status = -1;
                // User cancellation gets its own status, and every other error code becomes
                // ERROR_TPDSAMSUNGPAY_ERROR_HAPPENED with the code and its name in the message. No
                // callback runs when failureCallback is null.
                if (errorCode == SpaySdk.ERROR_USER_CANCELED) {
                    msg = "Samsung Pay canceled by user.";
                    status = TPDErrorConstants.ERROR_TPDSAMSUNGPAY_CANCELED_BY_USER;
                } else {
                    msg = "Samsung Pay Error. Error Code:" + errorCode + ", msg:" + SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorCode);
                    status = TPDErrorConstants.ERROR_TPDSAMSUNGPAY_ERROR_HAPPENED;
                }
                failureCallback.onFailure(status, msg);
            }
        }

        @Override
        public void onSuccess(PaymentInfo paymentInfo, String data, Bundle bundle) {
            SDKLog.d("TPDSamsungPay", "onSuccess in  TransactionInfoListener");
            try {
                // Reads the last four digits and brand for the card info returned with the prime.
                // If either field is missing, the exception is reported and the failure callback is
                // called.
                JSONObject data_object = new JSONObject(data);
                lastFour = data_object.getString("payment_last4_fpan");
                String samsungCardType = data_object.getString("payment_card_brand");
                int tpCardType = CardTypeMapper.getCardTypeBySamsungPayCardType(samsungCardType);
                cardType = convertResultCode(tpCardType);

                // The raw data string from Samsung Pay is forwarded unchanged with the merchant's
                // Samsung merchant id, and the reply goes to the outer listener field as
                // GetSamsungPayPrime.
                TPDAPIHelper.getSamsungPayPrime(context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        data,
                        merchant.getSamsungMerchantId(),
                        TPDSetup.getInstance(context).getStoredC1(),
                        listener);
            } catch (Exception e) {
                // This also covers a data string that is not valid JSON, which fails before any
                // prime request is sent.
                TPDReporter.sendExceptionHappendReport(context, e);
                if (failureCallback != null) {
                    failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
                }
            }
        }
    }

}
