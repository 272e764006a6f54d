/*
 * Drives the Google Wallet (Android Pay) checkout and turns its payment token into a prime through
 * TPDAPIHelper. The steps run in order: the constructor captures the merchant, consumer and
 * environment, and canUserPayWithNetworks builds the GoogleApiClient and reports availability.
 * Next, generateBuyButton, which refuses to run before that client exists, places a wallet
 * fragment carrying a masked wallet request; confirmWallet then requests the full wallet, and
 * getPrime sends its token to the server. The instance is its own TPDTaskListener, so prime and
 * fraud id responses return to onTaskSuccess and onTaskFailed. These call the stored callbacks
 * and, after each prime attempt, fetch a fraud id whose c1 is saved in TPDSetup.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.BooleanResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDAndroidPayListener;
import tech.velreto.tpdirect.callback.TPDTokenFailureCallback;
import tech.velreto.tpdirect.callback.TPDTokenSuccessCallback;
import tech.velreto.tpdirect.exception.TPDAndroidPayException;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDAndroidPayUtil;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

@Deprecated
public class TPDAndroidPay implements GoogleApiClient.OnConnectionFailedListener, TPDTaskListener {

    /**
     * State shared across the checkout steps; apiClient is set by canUserPayWithNetworks and read
     * by every later Wallet call.
     */
    public FragmentActivity activity;
    public Context context;
    public TPDSetup setup;
    public GoogleApiClient apiClient;
    public String token;
    public SupportWalletFragment walletFragment;
    public TPDMerchant merchant;
    public TPDConsumer consumer;
    public TPDAndroidPayListener listener;
    /**
     * Defaults to the test environment; the constructor switches it to production only when
     * TPDSetup reports the Production server type.
     */
    public int environment = WalletConstants.ENVIRONMENT_TEST;

    @Deprecated
    public TPDAndroidPay(FragmentActivity activity, TPDMerchant merchant, TPDConsumer consumer) {
        // Missing arguments only log an error; the object is still created, with every field null
        // and the environment left at test.
        if (activity == null || merchant == null || consumer == null) {
            Log.e("TPDAndroidPay", "Incomplete parameters for TPDAndroidPay constructor.");
            return;
        }
        this.merchant = merchant;
        this.consumer = consumer;
        environment = TPDSetup.getServerType().equals(TPDServerType.Production) ?
                WalletConstants.ENVIRONMENT_PRODUCTION :
                WalletConstants.ENVIRONMENT_TEST;
        this.activity = activity;
        // Holds the application context, not the activity, for reports and setup lookups.
        context = activity.getApplicationContext();
        setup = TPDSetup.getInstance(context);

    }

    // Maps TPDCard.CardType values to Wallet card network ids
    private int[] toCardNetworkIds(TPDCard.CardType[] cardTypes) {
        // The output runs parallel to the input, one network id per card type; for example, values
        // 2 and 0 give VISA and OTHER, and an empty input gives an empty array.
        int[] networkIds = new int[cardTypes.length];
        for (int i = 0; i < cardTypes.length; i++) {
            switch (cardTypes[i].getValue()) {
                case 1:
                    networkIds[i] = WalletConstants.CardNetwork.JCB;
                    break;
                case 2:
                    networkIds[i] = WalletConstants.CardNetwork.VISA;
                    break;
                case 3:
                    networkIds[i] = WalletConstants.CardNetwork.MASTERCARD;
                    break;
                case 4:
                    networkIds[i] = WalletConstants.CardNetwork.AMEX;
                    break;
                // Value 0 and any unlisted value both map to OTHER.
                case 0:
                default:
                    networkIds[i] = WalletConstants.CardNetwork.OTHER;
            }
        }
        return networkIds;
    }

    /**
     * Reports through listener whether the user can pay with any of the given card types. A null
     * listener returns before any client is built, and any exception is sent as a report instead
     * of being thrown.
     */
    @Deprecated
    public void canUserPayWithNetworks(final TPDAndroidPayListener listener, TPDCard.CardType... cardTypes) {
        try {
            if (listener == null) {
                Log.w("TPDAndroidPay", "Need to add TPDAndroidPayListener for checking Networks");
                return;
            }
            this.listener = listener;
            // Releases the previous client's auto-management of the activity, so a repeated check
            // can register a new client on the same activity.
            if (apiClient != null) {
                apiClient.stopAutoManage(activity);
            }
            GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(activity);
            apiClientBuilder.addApi(Wallet.API, new Wallet.WalletOptions.Builder()
                    .setEnvironment(environment)
                    .build());
            // Auto-management ties the client's connection to the activity lifecycle and routes
            // connection errors to onConnectionFailed on this instance.
            apiClientBuilder.enableAutoManage(activity, this);
            apiClient = apiClientBuilder.build();
            IsReadyToPayRequest.Builder isReadyToPayRequestBuilder = IsReadyToPayRequest.newBuilder();
            int[] networkIds = this.toCardNetworkIds(cardTypes);
            for (int networkId : networkIds) {
                isReadyToPayRequestBuilder.addAllowedCardNetwork(networkId);
            }
            IsReadyToPayRequest request = isReadyToPayRequestBuilder.build();
            // The raw ResultCallback delivers a generic Result; onResult casts it to BooleanResult
            // and forwards it to onReadyToPayResult.
            Wallet.Payments.isReadyToPay(apiClient, request).setResultCallback(new ResultCallback() {
                public void onReadyToPayResult(BooleanResult result) {
                    if (result.getStatus().isSuccess()) {
                        if (result.getValue()) {  // Android Pay is available
                            listener.onReadyToPayChecked(true, "");
                        } else {  // Android Pay is not available
                            // A successful check that returns false passes a localized prompt
                            // string for the app to show.
                            listener.onReadyToPayChecked(false, apiClient.getContext().getString(R.string.want_to_use_android_pay));
                        }
                    } else {  // Checking process failed
                        // A failed check reports unavailable with an empty message, unlike the
                        // prompt above.
                        if (listener != null) listener.onReadyToPayChecked(false, "");
                    }
                }

                @Override
                public void onResult(Result result) {
                    onReadyToPayResult((BooleanResult) result);
                }
            });
        } catch (Exception e) {
            TPDReporter.sendExceptionHappendReport(context, e);
        }
    }

    /**
     * Requests the full wallet for a masked wallet the user confirmed, reusing its Google
     * transaction id and the merchant currency; the result goes to the activity under
     * maskedWalletRequestCode. A negative cart total is reported and thrown before any request,
     * while a total of exactly zero passes.
     */
    @Deprecated
    public void confirmWallet(MaskedWallet maskedWallet, TPDCart cart, int maskedWalletRequestCode) throws TPDAndroidPayException {
        if (Double.parseDouble(cart.calculateCartTotal()) < 0) {
            TPDReporter.sendFunctionFailedReport(context, "confirmWallet", "TPDCart total amount can't be under zero.");
            throw new TPDAndroidPayException("TPDCart total amount can't be under zero.");
        }
        try {
            String transactionId = maskedWallet.getGoogleTransactionId();
            FullWalletRequest fullWalletRequest = TPDAndroidPayUtil.createFullWalletRequest(cart, transactionId,
                    merchant.getCurrencyCode());
            Wallet.Payments.loadFullWallet(apiClient, fullWalletRequest, maskedWalletRequestCode);
        } catch (Exception e) {
            TPDReporter.sendExceptionHappendReport(context, e);
        }

    }

    /**
     * Places an Android Pay buy button fragment into container for the given cart; wctRequestCode
     * becomes the masked wallet request code that the activity receives.
     */
    @Deprecated
    public void generateBuyButton(FrameLayout container, int wctRequestCode, TPDCart cart,
                                  WalletFragmentOptions walletFragmentOptions) throws TPDAndroidPayException {
        // Enforces the call order: canUserPayWithNetworks must have built apiClient first.
        if (apiClient == null) {
            TPDReporter.sendFunctionFailedReport(context, "generateBuyButton",
                    "Whether Android Pay is available should be determined first");

            throw new TPDAndroidPayException("Whether Android Pay is available should be determined first");
        }
        if (Double.parseDouble(cart.calculateCartTotal()) < 0) {
            TPDReporter.sendFunctionFailedReport(context, "generateBuyButton", "Total amount can't be under zero.");
            throw new TPDAndroidPayException("Total amount can't be under zero.");
        }

        try {
            // With no options supplied, a default style and options built on the current
            // environment are used.
            if (walletFragmentOptions == null) {
                // Create style for android pay button
                WalletFragmentStyle walletFragmentStyle = new WalletFragmentStyle()
                        .setBuyButtonText(5)
                        .setBuyButtonAppearance(4)
                        .setBuyButtonWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Create option for android pay
                WalletFragmentOptions options = WalletFragmentOptions.newBuilder()
                        .setEnvironment(environment)
                        .setFragmentStyle(walletFragmentStyle)
                        .setTheme(1)
                        .setMode(1)
                        .build();
                // Init walletFragment
                walletFragment = SupportWalletFragment.newInstance(options);
            } else {
                walletFragment = SupportWalletFragment.newInstance(walletFragmentOptions);
            }

            // The masked wallet request is built from merchant, consumer and cart, and the
            // merchant name becomes the account name.
            MaskedWalletRequest maskedWalletRequest = TPDAndroidPayUtil.createMaskedWalletRequest(merchant, consumer, cart);

            WalletFragmentInitParams.Builder startParamsBuilder = WalletFragmentInitParams.newBuilder()
                    .setMaskedWalletRequest(maskedWalletRequest)
                    .setMaskedWalletRequestCode(wctRequestCode)
                    .setAccountName(merchant.getMerchantName());

            walletFragment.initialize(startParamsBuilder.build());
            // Add the fragment into parent layout
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // replace swaps out whatever fragment already sits in the container, so calling again
            // still leaves a single button.
            transaction.replace(container.getId(), walletFragment);
            transaction.commit();
        } catch (Exception e) {
            TPDReporter.sendExceptionHappendReport(context, e);
        }
    }

    /**
     * Set by getPrime and read by the task callbacks below; a later getPrime call replaces them,
     * so only the latest pair hears about a pending prime.
     */
    public TPDTokenSuccessCallback successCallback;
    public TPDTokenFailureCallback failureCallback;

    /**
     * Exchanges the full wallet's token for a prime; the outcome arrives later through
     * successCallback or failureCallback, by way of onTaskSuccess or onTaskFailed.
     */
    @Deprecated
    public void getPrime(FullWallet fullWallet, TPDTokenSuccessCallback successCallback, TPDTokenFailureCallback failureCallback) {
        try {
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
            PaymentMethodToken paymentMethodToken = fullWallet.getPaymentMethodToken();
            token = paymentMethodToken.getToken();

            // Only the token string of the payment method token is sent; the app id, key and
            // stored c1 come from the TPDSetup singleton.
            TPDAPIHelper.getAndroidPayPrime(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(), token, merchant.getAndroidMerchantId(), TPDSetup.getInstance(context).getStoredC1(), this);
        } catch (Exception e) {
            TPDReporter.sendExceptionHappendReport(context, e);
            if (failureCallback != null)
                failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Reached through the client built in canUserPayWithNetworks, which sets listener before
        // building that client.
        listener.onReadyToPayChecked(false, apiClient.getContext().getString(R.string.google_service_error));
    }

    /**
     * Dispatches task failures by their TPDAPI tag; any other tag is only logged.
     */
    @Override
    public void onTaskFailed(int status, String msg, TPDAPIHelper.TPDAPI tpdApi) {
        // id and key stay empty when no merchant is set, so the failure report still goes out.
        String id = "";
        String key = "";
        switch (tpdApi) {
            case GetAndroidPayPrime:
                if (failureCallback != null)
                    failureCallback.onFailure(status, msg);
                // A fraud id is requested even after a failed prime, so c1 is refreshed either
                // way.
                TPDAPIHelper.getFraudId(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(), TPDSetup.getInstance(context).getStoredC1(), this);
                id = merchant == null ? id : merchant.getAndroidMerchantId();
                key = merchant == null ? key : merchant.getPublicKey();
                TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetAndroidPayPrime, "", status, msg, id, key);
                break;
            case GetFraudId:
                // A failed fraud id lookup is only logged and reported, and the stored c1 stays as
                // it was.
                SDKLog.d("TPDAndroidPay", " Get fraud id failed :" + msg);
                id = merchant == null ? id : merchant.getAndroidMerchantId();
                key = merchant == null ? key : merchant.getPublicKey();
                TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetFraudId, "", status, msg, id, key);
                break;
            default:
                SDKLog.e("TPDAndroidPay", "Wrong tpdApi:" + tpdApi);
                break;
        }
    }

    /**
     * Dispatches task results by the same tag used in onTaskFailed.
     */
    @Override
    public void onTaskSuccess(JSONObject jsonObject, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetAndroidPayPrime:
                try {
                    String prime = jsonObject.getString("prime");
                    // The card info is passed as empty strings and zeros; only the prime carries
                    // data.
                    if (successCallback != null)
                        successCallback.onSuccess(prime, new TPDCardInfo("", "", "",
                                0, 0, "", "", ""));
                } catch (JSONException e) {
                    // A response without a prime string reaches the failure callback as an unknown
                    // error, and the fraud id request below still runs.
                    if (failureCallback != null)
                        failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
                }
                TPDAPIHelper.getFraudId(context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        TPDSetup.getInstance(context).getStoredC1(), this);
                break;
            case GetFraudId:
                try {
                    String c1 = jsonObject.getString("c1");
                    // Saving c1 makes it the value that later getPrime and getFraudId calls read
                    // through getStoredC1.
                    TPDSetup.getInstance(context).saveC1(c1);
                } catch (Exception e) {
                    SDKLog.d("TPDAndroidPay", " exception while get fraud id :" + e.getMessage());
                }
                break;
            default:
                SDKLog.e("TPDAndroidPay", "Wrong tpdApi:" + tpdApi);
                break;
        }
    }
}
