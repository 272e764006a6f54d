/*
 * Sends one JSON report over HTTP from a background thread. The constructor fills params with the
 * app id and key, the package name, the SDK version and the report fields. startTask then executes
 * the task with params as its only argument, so doInBackground finds the body in jsonObjects[0].
 * The url and the two timeout fields are public and take effect only if changed before startTask.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.utils.SDKLog;

/**
 * POSTs one report built by TPDAPIHelper.sendReport. The reply is not read and there is no
 * listener: a failure is only logged.
 */
public class LogTask extends AsyncTask<JSONObject, Void, Void> {
    public String url;
    public JSONObject params;
    /**
     * Milliseconds: 4 seconds to connect and 30 seconds to wait while reading the reply status.
     */
    public int connectTimeout = 4000;
    public int readTimeout = 30000;

    public LogTask(Context context, String url, int appId, String appKey, String reportType, String apiName,
                   String message, int errorCode, String errorMessage, String merchantId, String androidId,
                   String exception, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.url = url;
        params = PrimeRequestUtils.createRequestParams();
        params.put("app_id", appId);
        params.put("app_key", appKey);
        params.put("app_name", context.getPackageName());
        params.put("sdk_version_name", TPDSetup.getVersion());
        params.put("report_type", reportType);
        params.put("api", apiName);
        // Android's JSONObject.put with a null value removes the key, so a null message, error
        // message, merchant id, android id or exception is left out of the body rather than sent
        // as null.
        params.put("message", message);
        params.put("error_code", errorCode);
        params.put("error_message", errorMessage);
        params.put("merchant_id", merchantId);
        params.put("android_id", androidId);
        params.put("exception", exception);
    }

    @Override
    public Void doInBackground(JSONObject... jsonObjects) {
        HttpURLConnection connection = null;
        OutputStreamWriter wr = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            // Sets doOutput and turns caches off; every setting must come before getOutputStream
            // connects.
            PrimeRequestUtils.configureConnection(connection);

            wr = new OutputStreamWriter(connection.getOutputStream());
            wr.write(jsonObjects[0].toString());
            wr.flush();
            wr.close();
            // Reading the status code completes the exchange, and it is the only part of the reply
            // looked at.
            SDKLog.d("LogTask", "response code=" + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            SDKLog.e("LogTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            if (wr != null) {
                try {
                    wr.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    public void startTask() {
        execute(params);
    }
}
