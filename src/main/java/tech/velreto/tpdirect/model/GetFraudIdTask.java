/*
 * Collects device identifiers and the stored c1 value, posts them over HTTPS to the fraud ID
 * endpoint, and reports the reply to a TPDTaskListener. Unlike the other tasks, the body starts
 * from an empty JSONObject rather than the shared request fields. It holds c1, a unique_id object
 * with the IMEI and an ids object of build and app details, and a user_info object. The
 * server_type field is read through TPDSetup.getServerType, so TPDSetup's static context must be
 * set before the constructor runs. startTask executes the task once with that body, and
 * onPostExecute treats only status 0 as success.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDServerType;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

public class GetFraudIdTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public String appKey;
    public WeakReference<Context> contextRef;
    public JSONObject params;
    public String requestUrl;
    public int connectTimeout = 4000;
    public int readTimeout = 30000;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;

    public GetFraudIdTask(
            Context mContext,
            String requestUrl,
            int appId,
            String appKey,
            String c1,
            String identifier,
            TPDTaskListener listener,
            TPDAPIHelper.TPDAPI api) throws Exception {

        this.contextRef = new WeakReference<>(mContext);
        this.requestUrl = requestUrl;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        // Built from scratch, so none of the common fields that the other tasks add through
        // PrimeRequestUtils.createRequestParams are included.
        this.params = new JSONObject();

        params.put("c1", c1);

        JSONObject uniqueIdObj = new JSONObject();
        // getImei returns "" when the permission check fails or an exception occurs, so the
        // constructor does not fail on missing phone access.
        uniqueIdObj.put("imei", getImei(mContext));
        JSONObject idsObj = new JSONObject();
        idsObj.put("os_version", "Android " + Build.VERSION.RELEASE);
        idsObj.put("identifier", identifier);
        idsObj.put("sdk_version_name", TPDSetup.getVersion());
        idsObj.put("android_id", getAndroidId(mContext));
        idsObj.put("model", Build.MODEL);
        idsObj.put("product", Build.PRODUCT);
        idsObj.put("device", Build.DEVICE);
        idsObj.put("brand", Build.BRAND);
        // Build fields are read at construction time on the calling thread; none of them involves
        // a permission check.
        idsObj.put("serial", Build.SERIAL);
        idsObj.put("manufacturer", Build.MANUFACTURER);
        idsObj.put("package_name", mContext.getPackageName());
        uniqueIdObj.put("ids", idsObj);

        params.put("unique_id", uniqueIdObj);

        JSONObject userInfoObj = new JSONObject();
        userInfoObj.put("user_platform", "android");
        String serverType;
        // getServerType returns only Sandbox or Production, so any non-Sandbox value is sent as
        // "production".
        if (TPDSetup.getServerType().equals(TPDServerType.Sandbox)) {
            serverType = "sandbox";
        } else {
            serverType = "production";
        }
        userInfoObj.put("server_type", serverType);
        params.put("user_info", userInfoObj);
    }

    /**
     * The branch follows the running SDK level. From Marshmallow on, the ID is read only after a
     * runtime permission check; below that, TelephonyManager is called directly. Any exception
     * leaves the result "".
     */
    public static String getImei(Context context) {
        String imei = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SDKLog.d("GetFraudIdTask" , "API >= 26 (Android Marshmallow)");
                // The default "" is returned when READ_PHONE_STATE has not been granted.
                imei = getDeviceIdOrDefault(context, "");
            } else {
                SDKLog.d("GetFraudIdTask", "API < 26 (Android Marshmallow)");
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    imei = telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            // Do nothing. just skip...
        }
        return imei;
    }

    /**
     * Returns defaultValue when the permission is missing or TelephonyManager is unavailable;
     * otherwise it returns whatever getDeviceId gives back.
     */
    public static String getDeviceIdOrDefault(Context context, String defaultValue) {
        String deviceId = defaultValue;
        // 0 means the permission is granted
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                deviceId = telephonyManager.getDeviceId();
            }
        }
        return deviceId;
    }

    /**
     * Returns "" if the settings lookup throws.
     */
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public JSONObject doInBackground(JSONObject... jsonObjects) {
        StringBuilder response = new StringBuilder("");
        JSONObject result = new JSONObject();
        HttpsURLConnection connection = null;
        OutputStreamWriter wr = null;
        BufferedReader br = null;
        try {
            // Preset so that an exception before the reply is parsed leaves a non-200 code, which
            // onPostExecute reports as ERROR_INTERNET_UNAVAILABLE.
            result.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            // A null return sends onPostExecute straight to its catch, because jsonObject.getInt
            // fails on null.
            if (context == null) return null;
            URL connectURL = new URL(requestUrl);
            connection = (HttpsURLConnection) connectURL.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            // Reads the app key saved in preferences, while origin uses the key given to the
            // constructor. getInstance also reassigns TPDSetup's static context to this one.
            connection.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestProperty("origin", appKey);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);

            PrimeRequestUtils.setCommonHeaders(context, connection);
            PrimeRequestUtils.configureConnection(connection);

            wr = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d("GetFraudIdTask", "request url=" + requestUrl);
            SDKLog.d("GetFraudIdTask", "request=" + jsonObjects[0].toString());
            wr.write(jsonObjects[0].toString());
            wr.flush();
            wr.close();
            int responseCode = connection.getResponseCode();
            connection.getResponseMessage();
            // get the response from server
            br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            String line;
            while ((line = br.readLine()) != null) {
                response.append(line);
            }
            br.close();
            SDKLog.d("GetFraudIdTask", "response=" + response.toString());
            result = new JSONObject(response.toString());
            // Set after parsing, so the HTTP status replaces any "respcode" in the body.
            // TPDSetup.onTaskSuccess then reads "c1" from this same object.
            result.put("respcode", responseCode);
        } catch (Exception e) {
            SDKLog.e("GetFraudIdTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            // Runs on every path; on success the writer and reader were already closed, and errors
            // from closing again are ignored.
            if (wr != null) {
                try {
                    wr.close();
                } catch (Exception ignored) {
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(JSONObject jsonObject) {
        super.onPostExecute(jsonObject);
        try {
            int respCode = jsonObject.getInt("respcode");
            int status;
            String msg;
            if (this.listener == null) return;
            // A 200 reply must contain "status" and "msg", otherwise getInt or getString throws
            // and the catch reports ERROR_UNKNOWN.
            if (respCode == 200) {
                status = jsonObject.getInt("status");
                msg = jsonObject.getString("msg");
                if (status == 0) {
                    listener.onTaskSuccess(jsonObject, api);
                } else {
                    listener.onTaskFailed(status, msg, api);
                }
            } else {
                listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", api);
            }
        } catch (Exception ignored) {
            // Handles a null reply and parse errors; the listener is called without a null check
            // here.
            listener.onTaskFailed(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error", api);
        }
    }

    /**
     * Passes params as the single execute argument that doInBackground writes as the request body.
     */
    public void startTask() {
        execute(params);
    }
}
