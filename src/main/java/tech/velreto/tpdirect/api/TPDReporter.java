/*
 * Sends diagnostic reports through TPDAPIHelper.sendReport, each stamped with the app id, app key
 * and stored c1 from TPDSetup. The three methods differ only in what fills the name, type tag,
 * result, reason and message slots.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.util.Log;

public class TPDReporter {
    /**
     * The exception's class name becomes the report name and its full stack trace the message,
     * with a blank result and a zero reason.
     */
    public static void sendExceptionHappendReport(Context context, Throwable exception) {
        TPDAPIHelper.sendReport(context,
                TPDSetup.getInstance(context).getAppID(),
                TPDSetup.getInstance(context).getAppKey(),
                exception.getClass().getName(),
                "exception", "", 0, Log.getStackTraceString(exception),
                "", "", TPDSetup.getInstance(context).getStoredC1());
    }

    public static void sendFunctionFailedReport(Context context, String functionName, String message) {
        TPDAPIHelper.sendReport(context,
                TPDSetup.getInstance(context).getAppID(),
                TPDSetup.getInstance(context).getAppKey(),
                functionName,
                "function", "", 0, message, "", "", TPDSetup.getInstance(context).getStoredC1());
    }

    /**
     * The name slot holds the endpoint URL for the current server type, so the report identifies
     * which request failed.
     */
    public static void sendApiFailedReport(Context context, TPDAPIHelper.TPDAPI tpdApi, String result, int failReason, String message,
                                           String merchantId, String transactionUID) {
        TPDAPIHelper.sendReport(context,
                TPDSetup.getInstance(context).getAppID(),
                TPDSetup.getInstance(context).getAppKey(),
                TPDAPIHelper.url(TPDSetup.getServerType(), tpdApi),
                "api", result, failReason, message, merchantId, transactionUID, TPDSetup.getInstance(context).getStoredC1());
    }
}
