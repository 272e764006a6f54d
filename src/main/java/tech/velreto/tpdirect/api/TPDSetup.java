/*
 * Keeps the SDK settings (app ID, app key, server type) in static fields and copies them into the
 * private "tech.velreto.tpdirect" preferences file. It also sends a fraud ID request and stores
 * the "c1" value that comes back. initInstance sets up or replaces the settings and sends that
 * request. getInstance rebuilds the single instance from stored preferences when none exists yet.
 * Every getter reads preferences through the static context, so one of those two methods must run
 * first. Because the getters read preferences on each call, they return whatever was last saved,
 * not the static fields.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import tech.velreto.tpdirect.constant.TPDErrorConstants;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.SDKLog;

/**
 * Holds the SDK configuration in static fields and mirrors appKey, appId and server type into the
 * "tech.velreto.tpdirect" preferences file. It is also the listener for the fraud ID request.
 */
public final class TPDSetup implements TPDTaskListener {
    /**
     * Shared by all static and instance methods, and replaced on every getInstance call, including
     * calls that find an instance already built.
     */
    public static Context context;
    public static String appKey;
    public static int appId;
    public static TPDServerType serverType;
    public static TPDSetup instance;
    /**
     * Each save method below reassigns both fields, so they only hold the most recently opened
     * editor.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public TPDSetup(Context context, String appKey, int appId, TPDServerType serverType) {

        // With a null context nothing is assigned or saved, so the static fields keep their
        // earlier values and preferences stays null.
        if (context == null) return;
        TPDSetup.context = context;
        TPDSetup.appKey = appKey;
        TPDSetup.appId = appId;
        TPDSetup.serverType = serverType;
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        saveSetup(appId, appKey, serverType);
    }

    private void requestFraudId(int appId, String appKey) {
        // Sends the stored c1, which is empty until a request has succeeded; the reply comes back
        // to onTaskSuccess or onTaskFailed on this object.
        TPDAPIHelper.getFraudId(context, appId, appKey, getStoredC1(), this);
    }

    private void saveSetup(int appId, String appKey, TPDServerType serverType) {
        // Server type is stored as a boolean that is true only for Production, so any other value
        // reads back as Sandbox in getServerType.
        editor.putString("TPD_APP_KEY", appKey)
                .putInt("TPD_APP_ID", appId)
                .putBoolean("TPD_SERVER_TYPE", isProduction(serverType))
                .apply();
    }

    private boolean isProduction(TPDServerType serverType) {
        return serverType == TPDServerType.Production;
    }

    /**
     * Double-checked locking lets only the first caller build the instance. Without saved settings
     * the defaults "NA" and 0 are used, and getFraudId treats those as not initialised.
     */
    public static TPDSetup getInstance(Context context) {
        TPDSetup.context = context;
        if (instance == null) {
            synchronized (TPDSetup.class) {
                if (instance == null) {
                    SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
                    String appKey = preferences.getString("TPD_APP_KEY", "NA");
                    int appId = preferences.getInt("TPD_APP_ID", 0);
                    // getServerType reads preferences through the static context set just above,
                    // so that assignment must come first.
                    instance = new TPDSetup(context, appKey, appId, getServerType());
                    instance.requestFraudId(instance.getAppID(), instance.getAppKey());
                }
            }
        }
        return instance;
    }

    public static TPDServerType getServerType() {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        boolean isProduction = preferences.getBoolean("TPD_SERVER_TYPE", false);
        return isProduction ? TPDServerType.Production : TPDServerType.Sandbox;
    }

    public static String getVersion() {
        return "2.2.4.6";
    }

    /**
     * The first call creates the instance. Later calls overwrite the static settings, save them
     * again and send a new fraud ID request, but leave the stored context unchanged.
     */
    public static void initInstance(
            Context context,
            int appId,
            String appKey,
            TPDServerType serverType) {

        if (instance == null) {
            instance = new TPDSetup(context, appKey, appId, serverType);
            instance.requestFraudId(appId, appKey);
        } else {
            TPDSetup.appKey = appKey;
            TPDSetup.appId = appId;
            TPDSetup.serverType = serverType;
            instance.saveSetup(appId, appKey, serverType);
            instance.requestFraudId(appId, appKey);
        }
    }

    public int getAppID() {
        return context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE).getInt("TPD_APP_ID", 0);
    }

    public String getAppKey() {
        return context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE).getString("TPD_APP_KEY", "NA");
    }


    public String getCsKey() {
        return context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE).getString("TPD_CS_KEY", "");
    }

    public String getFraudId() {
        // Checks the static fields, not preferences. For example, after getInstance on a fresh
        // install appId is 0, so this reports the failure and returns "".
        if (appId == 0 || appKey.equals("NA")) {
            TPDReporter.sendFunctionFailedReport(context, "getFraudId", TPDErrorConstants.MSG_TPDSETUP_MUST_INIT_FIRST);
            Log.e("TPDSetup", "TPDSetup must be initialized before getFraudId.");
            return "";
        }
        return getStoredC1();
    }

    public String getMerchantAppLaunchUri() {
        return context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE).getString("TPD_MERCHANT_APP_LAUNCH_URI", "");
    }

    public String getStoredC1() {
        return context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE).getString("TPD_C1", "");
    }

    @Override
    public void onTaskFailed(int status, String msg, TPDAPIHelper.TPDAPI api) {
        SDKLog.e("TPDSetup", "GetFraudId failed ,status : " + status + ", msg : " + msg);
        TPDReporter.sendApiFailedReport(context, TPDAPIHelper.TPDAPI.GetFraudId, "", status, msg, "", "");
    }

    @Override
    public void onTaskSuccess(JSONObject data, TPDAPIHelper.TPDAPI api) {
        // getString throws when "c1" is missing; the exception is logged and the previously stored
        // c1 is kept.
        try {
            String c1 = data.getString("c1");
            saveC1(c1);
        } catch (Exception e) {
            SDKLog.e("TPDSetup", "exception occurred while " + api + " , e :" + Log.getStackTraceString(e));
        }
    }

    public void saveC1(String c1) {
        // Opens preferences from the static context each time, so this works even if the
        // constructor returned early.
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_C1", c1).apply();
    }

    public void saveCsKey(String key) {
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_CS_KEY", key).apply();
    }

    public void saveMerchantAppLaunchUri(String merchantAppLaunchUri) {
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_MERCHANT_APP_LAUNCH_URI", merchantAppLaunchUri).apply();
    }
}
