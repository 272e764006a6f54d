/*
 * Builds endpoint URLs and starts the network task behind each payment call, reporting early
 * failures back through a TPDTaskListener. Each public call tags itself with a TPDAPI value and
 * checks connectivity. It then resolves its URL through url() from the server type held by
 * TPDSetup, and builds and starts one task. The same TPDAPI value goes to the task and to every
 * onTaskFailed call, so one listener can tell the responses apart. Errors while building a task
 * become listener failures instead of being thrown, and card entry data travels as StringBuffers
 * so clearCardData can wipe it in place.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;

import tech.velreto.tpdirect.model.ConfirmLinePayTask;
import tech.velreto.tpdirect.model.GetAndroidPayPrimeTask;
import tech.velreto.tpdirect.model.GetFraudIdTask;
import tech.velreto.tpdirect.model.GetGooglePayPrimeTask;
import tech.velreto.tpdirect.model.GetLinePayPrimeTask;
import tech.velreto.tpdirect.model.GetPrimeTask;
import tech.velreto.tpdirect.model.GetSamsungPayPrimeTask;
import tech.velreto.tpdirect.model.LogTask;
import tech.velreto.tpdirect.model.Securities;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDUtil;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

public class TPDAPIHelper {

    /**
     * Report categories passed as reportType to sendReport.
     */
    public static final String SEND_REPORT_TYPE_API = "api";
    public static final String SEND_REPORT_TYPE_FUNCTION = "function";
    public static final String SEND_REPORT_TYPE_EXCEPTION = "exception";

    /**
     * Identifies which call a task or listener callback belongs to, and selects the endpoint in
     * url().
     */
    public enum TPDAPI { GetPrime, GetAndroidPayPrime, GetGooglePayPrime, GetLinePayPrime, GetSamsungPayPrime, GetFraudId, LogTask, ConfirmLinePay }

    /**
     * Appends the fixed LINE Pay mobile redirect path to the redirect host for the given server
     * type; for example, Sandbox gives REDIRECT_SANDBOX_URL + "/redirect/line-pay/mobile".
     */
    public static String getLinePayRedirectUrl(TPDServerType type) {

        // If the type matches neither case below, "NA" stays and the result becomes
        // "NA/redirect/line-pay/mobile".
        String url = "NA";
        final String redirectPath = "/redirect/line-pay/mobile";

        switch (type) {

            case Sandbox:
                url = TPDUrls.REDIRECT_SANDBOX_URL;
                break;

            case Production:
                url = TPDUrls.REDIRECT_PRODUCTION_URL;
                break;
        }

        url = url + redirectPath;
        return url;
    }

    /**
     * Empties all four buffers in place, so the caller's own card objects lose their contents.
     * Every buffer must be non-null.
     */
    public static void clearCardData(StringBuffer cardNumber, StringBuffer cardDueMonth, StringBuffer cardDueYear, StringBuffer cardCcv) {

        cardNumber.delete(0, cardNumber.length());
        cardDueMonth.delete(0, cardDueMonth.length());
        cardDueYear.delete(0, cardDueYear.length());
        cardCcv.delete(0, cardCcv.length());
    }

    /**
     * Starts a LINE Pay confirmation task against the redirect URL that url() yields for
     * ConfirmLinePay, passing the merchant's endpoint and setup data to the task unchanged.
     */
    public static void confirmLinePay(Context context, String apiEndpoint, String setupData, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.ConfirmLinePay;

        if (TPDUtil.isNetworkAvailable(context) == false && listener != null) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable" , tpdApi);
            return;
        }

        String getPrimeUrl = url(TPDSetup.getServerType(), tpdApi);

        try {
            ConfirmLinePayTask task = new ConfirmLinePayTask(context, getPrimeUrl, apiEndpoint, setupData, listener, tpdApi);
            task.startTask();
        } catch(Exception e) {
            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
        }
    }

    /**
     * Exchanges a wallet payment token for a prime, sending the app's package name along with the
     * merchant's Android id and the c1 value.
     */
    public static void getAndroidPayPrime(Context context, int appID, String appKey, String token, String merchantAndroidId, String c1, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.GetAndroidPayPrime;

        if (TPDUtil.isNetworkAvailable(context) == false && listener != null) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable" , tpdApi);
            return;
        }

        // The URL and package name are resolved before the try, so errors there are not turned
        // into listener failures.
        String getPrimeUrl = url(TPDSetup.getServerType(), tpdApi);
        String packageName = context.getPackageName();

        try {

            GetAndroidPayPrimeTask asyncTask = new GetAndroidPayPrimeTask(context, getPrimeUrl, appID, appKey, packageName, token, merchantAndroidId, c1, listener, tpdApi);
            asyncTask.startTask();

        } catch (Exception e) {
            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
        }
    }

    /**
     * Requests a fraud id, identifying the device with Securities.getIdentifier; TPDAndroidPay
     * stores the c1 from a successful response.
     */
    public static void getFraudId(Context context, int appID, String appKey, String c1, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.GetFraudId;

        if (TPDUtil.isNetworkAvailable(context) == false && listener != null) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable" , tpdApi);
            return;
        }

        // The fraud id endpoint does not depend on the server type; see url().
        String fraudIdUrl = url(TPDSetup.getServerType(), tpdApi);
        String identifier = Securities.getIdentifier(context);

        try {

            GetFraudIdTask asyncTask = new GetFraudIdTask(context, fraudIdUrl, appID, appKey, c1, identifier, listener, tpdApi);
            asyncTask.startTask();

        } catch (Exception e) {

            if(listener != null) {

                // Only a JSONException counts as a format mismatch here, and any other failure is
                // reported as unknown; the other calls report every failure as a format mismatch.
                int errorCode = TPDErrorConstants.ERROR_UNKNOWN;
                String errorMessage = "Unknown Error";

                if (e instanceof JSONException) {
                    errorCode = TPDErrorConstants.ERROR_FORMAT_MISMATCHED;
                    errorMessage = "Parameter Wrong Format";
                }

                listener.onTaskFailed(errorCode, errorMessage , tpdApi);
            }
        }
    }

    /**
     * Exchanges a Google Pay token and payment token for a prime, identifying the app by its
     * package name.
     */
    public static void getGooglePayPrime(Context context, int appID, String appKey, String token, String paymentToken, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.GetGooglePayPrime;

        if (TPDUtil.isNetworkAvailable(context) == false && listener != null) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", tpdApi);
            return;
        }
        String googlePayUrl = url(TPDSetup.getServerType(), tpdApi);
        String packageName = context.getPackageName();

        try {

            GetGooglePayPrimeTask getGooglePayPrimeTask = new GetGooglePayPrimeTask(context, googlePayUrl, appID, appKey, packageName, token, paymentToken, listener, tpdApi);
            getGooglePayPrimeTask.startTask();

        } catch (Exception e) {

            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
        }
    }

    /**
     * Requests a LINE Pay prime; enableReplace and the items string are passed to the task
     * unchanged.
     */
    public static void getLinePayPrime(Context context, int appID, String appKey, String c1, boolean enableReplace, String items, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.GetLinePayPrime;

        if (TPDUtil.isNetworkAvailable(context) == false && listener != null) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", tpdApi);
            return;
        }

        String linePayUrl = url(TPDSetup.getServerType(), tpdApi);
        String packageName = context.getPackageName();

        try {

            GetLinePayPrimeTask getLinePayPrimeTask = new GetLinePayPrimeTask(context, linePayUrl, appID, appKey, packageName, c1, enableReplace, items, listener, tpdApi);
            getLinePayPrimeTask.startTask();

        } catch (Exception e) {

            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
        }
    }

    /**
     * Tokenizes a card into a prime. The card buffers are wiped on every early exit and on every
     * failed task start, so after a failed call the caller's buffers are empty.
     */
    public static void getPrime(Context context, int appID, String appKey, StringBuffer cardNumber, StringBuffer cardDueMonth, StringBuffer cardDueYear, StringBuffer cardCcv, String c1, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.GetPrime;

        // Check for Network
        if (TPDUtil.isNetworkAvailable(context) == false) {
            // Cleared even when there is no listener, so an offline attempt never leaves card data
            // behind.
            clearCardData(cardNumber, cardDueMonth, cardDueYear, cardCcv);
            if (listener != null) {
                listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", tpdApi);
            }
            return;
        }

        String getPrimeUrl = url(TPDSetup.getServerType(), tpdApi);
        String packageName = context.getPackageName();
        String identifier = Securities.getIdentifier(context);

        // Check for Parameters
        boolean isParamsValid = true;
        // Each && skips the remaining validators once one fails; for example, an invalid app key
        // skips the package, identifier, card and date checks.
        isParamsValid = isParamsValid && Validation.isAppIDValid(appID);
        isParamsValid = isParamsValid && Validation.isAppKeyValid(appKey);
        isParamsValid = isParamsValid && Validation.isAppNameValid(packageName);
        isParamsValid = isParamsValid && Validation.isIdentifierValid(identifier);
        isParamsValid = isParamsValid && Validation.isCardNumberValid(cardNumber);
        isParamsValid = isParamsValid && Validation.isDueDateValid(cardDueMonth, cardDueYear);


        // An empty CCV skips CCV validation, so a card without a CCV can still pass.
        if (cardCcv.length() > 0) {
            isParamsValid = isParamsValid && Validation.isCCVValid(cardCcv);
        }

        // Logs only the outcome, never the card values.
        SDKLog.d("TPDAPIHelper", "isParamsValid=" + isParamsValid);

        if  (isParamsValid == false) {
            clearCardData(cardNumber, cardDueMonth, cardDueYear, cardCcv);
            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
            return;
        }

        try {

            // From here the buffers go to GetPrimeTask as they are; this method clears them only
            // if construction or start throws.
            GetPrimeTask getPrimeTask = new GetPrimeTask(context, getPrimeUrl, appID, appKey, packageName, identifier, cardNumber, cardDueMonth, cardDueYear, cardCcv, c1, listener, tpdApi);
            getPrimeTask.startTask();

        } catch (Exception e) {
            clearCardData(cardNumber, cardDueMonth, cardDueYear, cardCcv);
            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
        }
    }

    /**
     * Requests a Samsung Pay prime, passing the mobile payload, c1 and merchant id to the task
     * together with the app's package name.
     */
    public static void getSamsungPayPrime(Context context, int appID, String appKey, String samsungPayMobile, String c1, String merchantId, TPDTaskListener listener) {

        TPDAPI tpdApi = TPDAPI.GetSamsungPayPrime;

        if (TPDUtil.isNetworkAvailable(context) == false && listener != null) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", tpdApi);
            return;
        }

        String samsungPayUrl = url(TPDSetup.getServerType(), tpdApi);
        String packageName = context.getPackageName();

        try {

            GetSamsungPayPrimeTask getSamsungPayPrimeTask = new GetSamsungPayPrimeTask(context, samsungPayUrl, appID, appKey, packageName, samsungPayMobile, c1, merchantId, listener, tpdApi);
            getSamsungPayPrimeTask.startTask();

        } catch (Exception e) {

            if(listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_FORMAT_MISMATCHED, "Parameter Wrong Format" , tpdApi);
        }

    }

    /**
     * Fire-and-forget report upload with no connectivity check and no listener, so a failure to
     * start the task is only written to the SDK log.
     */
    public static void sendReport(Context context, int appID, String appKey, String reportType, String api, String message, int errorCode, String errorMessage, String merchantID, String andriodID, String exception) {

        TPDAPI tpdApi = TPDAPI.LogTask;

        String logUrl = url(TPDSetup.getServerType(), tpdApi);

        try {

            LogTask logTask = new LogTask(context, logUrl, appID, appKey, reportType, api, message, errorCode, errorMessage, merchantID, andriodID, exception, tpdApi);
            logTask.startTask();

        } catch (Exception e) {
            SDKLog.e("TPDAPIHelper", "exception occurred while sendReport , e :" + Log.getStackTraceString(e));
        }

    }


    /**
     * Resolves the endpoint for a call. GetFraudId and LogTask always use their production hosts,
     * and ConfirmLinePay uses the LINE Pay redirect URL. Every other call joins the server-type
     * host with a fixed path; for example, Production with GetSamsungPayPrime gives PRODUCTION_URL
     * + "/samsung-pay/get-prime-mobile".
     */
    public static String url(TPDServerType severType, TPDAPI tpdApi) {

        if (tpdApi.equals(TPDAPI.GetFraudId)) {
            return TPDUrls.FRAUD_PRODUCTION_URL + "/get_fraud_id";

        } else if (tpdApi.equals(TPDAPI.LogTask)) {
            return TPDUrls.LOG_PRODUCTION_URL + "/log";

        } else if (tpdApi.equals(TPDAPI.ConfirmLinePay)) {
            return TPDAPIHelper.getLinePayRedirectUrl(severType);
        }

        // The domain keeps "NA" only for an unmatched server type; every remaining TPDAPI value
        // has a path case below.
        String domain = "NA";
        String path = "NA";

        switch (severType) {

            case Sandbox:
                domain = TPDUrls.SANDBOX_URL;
                break;

            case Production:
                domain = TPDUrls.PRODUCTION_URL;
                break;
        }

        switch (tpdApi) {

            case GetPrime:
                path = "/directpay/getprimeforapp";
                break;

            case GetAndroidPayPrime:
                path = "/androidpay/getprime";
                break;

            case GetGooglePayPrime:
                path = "/google-pay/get-prime";
                break;

            case GetLinePayPrime:
                path = "/line-pay/get-prime";
                break;

            case GetSamsungPayPrime:
                path = "/samsung-pay/get-prime-mobile";
                break;

        }

        return domain + path;
    }
}
