/*
 * Wraps the Google Pay wallet client to check readiness, open the payment sheet and exchange the
 * resulting card token for a prime from the backend. canUserPayWithGoogle must run first because
 * it creates the PaymentsClient that requestPayment later uses. The activity result of
 * requestPayment supplies the PaymentData that is passed to getPrime. getPrime stores its
 * callbacks in fields and hands this object to TPDAPIHelper as the task listener, so the
 * asynchronous onTaskSuccess and onTaskFailed read those fields to answer the caller. After each
 * prime response, successful or not, a fraud id request follows, and its c1 value is saved through
 * TPDSetup for later calls.
 */
package tech.velreto.tpdirect.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDPayWithGoogleListener;
import tech.velreto.tpdirect.callback.TPDTokenFailureCallback;
import tech.velreto.tpdirect.callback.TPDTokenSuccessCallback;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

/**
 * Using this class, you can ask if a user can use Google Pay.
 */

@Deprecated
public class TPDPayWithGoogle implements TPDTaskListener {

    private static final String TAG = "TPDPayWithGoogle";

    public Activity activity;
    /**
     * Created by canUserPayWithGoogle and reused by requestPayment; it stays null until that check
     * has been called.
     */
    public PaymentsClient paymentsClient;
    public TPDMerchant merchant;
    public TPDConsumer consumer;
    /**
     * Starts as the test wallet environment; the constructor switches it to production only when
     * TPDSetup reports the Production server type, and any other server type keeps test.
     */
    public int environment = WalletConstants.ENVIRONMENT_TEST;
    /**
     * Raw token string from the last PaymentData passed to getPrime, which is forwarded to the
     * prime request.
     */
    public String paymentToken;

    /**
     * Application context of the activity, used for TPDSetup, reports, API calls and the gateway
     * string resource, while the activity itself is used only for the wallet client and the
     * payment sheet.
     */
    public Context context;
    /**
     * Set by each getPrime call and read when the asynchronous prime result arrives, so a second
     * getPrime before the first completes replaces the callbacks that the first result will use.
     */
    public TPDTokenSuccessCallback successCallback;
    public TPDTokenFailureCallback failureCallback;
    public TPDSetup setup;

    /**
     * This is a method to create a TPDPayWithGoogle instance
     *
     * @param activity The activity that is creating the instance.
     * @param merchant The TPDMerchant object that the wallet connects with.
     * @param consumer The TPDConsumer object to set the options of the consumer on screen.
     */
    @Deprecated
    public TPDPayWithGoogle(Activity activity, TPDMerchant merchant, TPDConsumer consumer) {
        // If any argument is null, nothing is assigned: the fields keep their defaults and only an
        // error is logged.
        if (activity != null && merchant != null && consumer != null) {
            this.merchant = merchant;
            this.consumer = consumer;
            this.environment = TPDSetup.getServerType().equals(TPDServerType.Production) ? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST;
            this.activity = activity;
            this.context = activity.getApplicationContext();
            this.setup = TPDSetup.getInstance(this.context);
        } else {
            Log.e(TAG, "Incomplete parameters for TPDPayWithGoogle constructor.");
        }
    }

    /**
     * Call canUserPayWithGoogle to get the result into the TPDPayWithGoogleListener.
     *
     * @param listener A listener which handles the result of whether is user ready for using Google Pay.
     */
    @Deprecated
    public void canUserPayWithGoogle(final TPDPayWithGoogleListener listener) {
        try {
            // Without a listener the method returns before creating the PaymentsClient, which
            // leaves paymentsClient unset for requestPayment.
            if (listener == null) {
                Log.w(TAG, "Need to add TPDPayWithGoogleListener for checking Networks");
                return;
            }
            // The client is built from the activity with the environment chosen in the
            // constructor, and it is kept in a field for requestPayment.
            paymentsClient =
                    Wallet.getPaymentsClient(
                            activity,
                            new Wallet.WalletOptions.Builder()
                                    .setEnvironment(environment)
                                    .build());
            // Readiness is asked for both the plain card and the tokenized card payment methods.
            IsReadyToPayRequest.Builder request = IsReadyToPayRequest.newBuilder()
                    .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                    .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD);

            Task<Boolean> task = paymentsClient.isReadyToPay(request.build());

            // The answer is delivered from this completion callback rather than through a return
            // value.
            task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    try {
                        // getResult rethrows an ApiException from the wallet call; a not-ready
                        // answer and such an error both give the listener false, and the message
                        // is empty in every case.
                        boolean result = task.getResult(ApiException.class);
                        if (result) {
                            listener.onReadyToPayChecked(true, "");
                        } else {
                            listener.onReadyToPayChecked(false, "");
                        }
                    } catch (ApiException e) {
                        listener.onReadyToPayChecked(false, "");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while setting up the check are only reported, and the listener is
            // not called in that case.
            TPDReporter.sendExceptionHappendReport(context, e);
        }
    }

    /**
     * Call getPrime to get the Prime Token into the TPDTokenSuccessCallback.
     *
     * @param paymentData paymentData, get by requestPayment.
     * @param successCallback A callback which receives the Prime Token.
     * @param failureCallback A callback which handles the error of getting the Prime Token.
     */
    @Deprecated
    public void getPrime(PaymentData paymentData, TPDTokenSuccessCallback successCallback, TPDTokenFailureCallback failureCallback) {
        try {
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
            // A null PaymentData fails at once with ERROR_CAN_NOT_OBTAIN_PAYMENT_DATA, and no
            // request is sent.
            if (paymentData == null) {
                if (failureCallback != null) {
                    failureCallback.onFailure(TPDErrorConstants.ERROR_CAN_NOT_OBTAIN_PAYMENT_DATA, "Can not obtain payment data.");
                }
                return;
            }

            // The token is the payment method token produced under the gateway tokenization set up
            // in buildPaymentDataRequest.
            paymentToken = paymentData.getPaymentMethodToken().getToken();
            // App id, key and the stored c1 come from TPDSetup; this object is the listener, so
            // the reply arrives in onTaskSuccess or onTaskFailed tagged GetGooglePayPrime.
            TPDAPIHelper.getGooglePayPrime(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(),
                    paymentToken, TPDSetup.getInstance(context).getStoredC1(), TPDPayWithGoogle.this);
        } catch (Exception e) {
            // Any synchronous exception, including one raised while reading the token, is reported
            // and mapped to ERROR_UNKNOWN for the caller.
            TPDReporter.sendExceptionHappendReport(context, e);
            if (failureCallback != null) {
                failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
            }
        }
    }

    /**
     * Call requestPayment to get the raw data of payment result.
     *
     * @param transactionInfo TransactionInfo.
     * @param androidPayRequestCode A request code for activity result.
     */
    @Deprecated
    public void requestPayment(TransactionInfo transactionInfo, int androidPayRequestCode) {
        try {
            PaymentDataRequest request = buildPaymentDataRequest(transactionInfo);
            if (request != null) {
                // resolveTask shows the payment sheet and delivers its outcome to the activity's
                // onActivityResult under androidPayRequestCode, and the PaymentData found there is
                // what getPrime expects. This needs paymentsClient, so canUserPayWithGoogle must
                // have been called first; otherwise the exception is only reported.
                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), activity, androidPayRequestCode);
            }
        } catch (Exception e) {
            TPDReporter.sendExceptionHappendReport(context, e);
        }
    }

    /**
     * Produces one wallet network constant per input card type, in the same order; for example
     * Visa followed by an unrecognised value becomes CARD_NETWORK_VISA then CARD_NETWORK_OTHER,
     * and an empty array gives an empty array.
     */
    private int[] toWalletNetworks(TPDCard.CardType[] cardTypes) {
        int[] networks = new int[cardTypes.length];
        for (int i = 0; i < cardTypes.length; ++i) {
            switch (cardTypes[i].getValue()) {
                case 2: // Visa
                    networks[i] = WalletConstants.CARD_NETWORK_VISA;
                    break;
                case 1: // JCB
                    networks[i] = WalletConstants.CARD_NETWORK_JCB;
                    break;
                case 4: // American Express
                    networks[i] = WalletConstants.CARD_NETWORK_AMEX;
                    break;
                case 3: // Mastercard
                    networks[i] = WalletConstants.CARD_NETWORK_MASTERCARD;
                    break;
                case 0: // unknown card
                default:
                    networks[i] = WalletConstants.CARD_NETWORK_OTHER;
                    break;
            }
        }

        return networks;
    }

    /**
     * Builds the sheet request from the caller's transaction info, the merchant's supported
     * networks and the consumer's phone, email and shipping requirements.
     */
    private PaymentDataRequest buildPaymentDataRequest(TransactionInfo transactionInfo) {
        // The int array is boxed into a list because the card requirements builder takes a
        // collection of network constants.
        ArrayList<Integer> supportedNetworks = new ArrayList<>();
        int[] localNetworks = toWalletNetworks(merchant.getSupportedNetworks());
        for (int n : localNetworks) {
            supportedNetworks.add(n);
        }

        PaymentDataRequest.Builder builder = PaymentDataRequest.newBuilder()
                .setTransactionInfo(transactionInfo)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .setPhoneNumberRequired(consumer.isPhoneNumberRequired())
                .setEmailRequired(consumer.isEmailRequired())
                .setShippingAddressRequired(consumer.isShippingAddressRequired())
                .setCardRequirements(
                        CardRequirements.newBuilder()
                                .addAllowedCardNetworks(supportedNetworks)
                                .build());

        // Payment gateway tokenization names the gateway from a string resource and uses a fixed
        // gateway merchant id; the token produced under this setting is what getPrime forwards.
        builder.setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", context.getString(R.string.gateway_processor_name))
                .addParameter("gatewayMerchantId", "tappay")
                .build());

        return builder.build();
    }

    @Override
    public void onTaskSuccess(JSONObject result, TPDAPIHelper.TPDAPI tpdApi) {
        // A prime reply starts a fraud id request, whose own reply comes back here as GetFraudId.
        switch (tpdApi) {
            case GetGooglePayPrime:
                try {
                    String prime = result.getString("prime");
                    // The card info passed with the prime is all blanks and zeros, because no card
                    // details are read from the PaymentData.
                    if (successCallback != null)
                        successCallback.onSuccess(prime, new TPDCardInfo(
                                "", "", "", 0, 0, "",
                                "", ""));
                } catch (JSONException e) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
                    }
                }
                // The fraud id request runs whether or not the prime could be parsed.
                TPDAPIHelper.getFraudId(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(),
                        TPDSetup.getInstance(context).getStoredC1(), TPDPayWithGoogle.this);
                break;
            case GetFraudId:
                try {
                    // The c1 value is saved so that later prime and report requests send it; a
                    // parse error is only logged and does not change the stored value.
                    String c1 = result.getString("c1");
                    TPDSetup.getInstance(context).saveC1(c1);
                } catch (Exception e) {
                    SDKLog.d(TAG, " exception while get fraud id :" + e.getMessage());
                }
                break;
            default:
                SDKLog.e(TAG, "Wrong tpdApi:" + tpdApi);
                break;
        }
    }

    @Override
    public void onTaskFailed(int errorStatus, String errorMessage, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetGooglePayPrime:
                if (failureCallback != null) {
                    // The caller gets the server's status and message unchanged, before the fraud
                    // id request and the failure report are sent.
                    failureCallback.onFailure(errorStatus, errorMessage);
                }
                TPDAPIHelper.getFraudId(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(),
                        TPDSetup.getInstance(context).getStoredC1(), TPDPayWithGoogle.this);
                TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetGooglePayPrime, "", errorStatus, errorMessage,
                        "", "");
                break;
            case GetFraudId:
                SDKLog.d(TAG, " Get fraud id failed :" + errorMessage);
                // A fraud id failure is logged and reported but never reaches the caller's
                // callbacks.
                TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetFraudId, "", errorStatus, errorMessage,
                        "", "");
                break;
            default:
                SDKLog.e(TAG, "Wrong tpdApi:" + tpdApi);
                break;
        }
    }
}
