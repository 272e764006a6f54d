/*
 * Sends an Android Pay token to the prime endpoint over HTTPS and reports the server's answer to a
 * TPDTaskListener. The constructor builds the body, startTask executes the task with it, and
 * doInBackground posts it and returns the parsed reply with "respcode" added. onPostExecute maps
 * that reply to a callback, with only status 0 counting as success. An AsyncTask can be executed
 * only once, so each request needs a new instance.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

public class GetAndroidPayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public String appKey;
    /**
     * A weak reference, so a collected context makes doInBackground return null; onPostExecute
     * then fails on getInt and reports ERROR_UNKNOWN.
     */
    public WeakReference<Context> contextRef;
    public JSONObject params;
    public String url;
    public int connectTimeout = 4000;
    public int readTimeout = 30000;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;

    public GetAndroidPayPrimeTask(Context context, String url, int appId, String appKey, String name,
                                  String androidPayTokenData, String merchantId, String fraudId,
                                  TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = url;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        this.params = PrimeRequestUtils.createRequestParams();
        params.put("app_id", appId);
        params.put("app_key", this.appKey);
        params.put("app_name", name);
        params.put("android_merchant_id", merchantId);
        // The token string must be valid JSON holding "ephemeralPublicKey", "encryptedMessage" and
        // "tag"; if any is missing, getString throws and the constructor fails with JSONException
        // before a task exists.
        JSONObject payToken = new JSONObject(androidPayTokenData);
        String ephemeralPublicKey = payToken.getString("ephemeralPublicKey");
        String encryptedMessage = payToken.getString("encryptedMessage");
        String tag = payToken.getString("tag");
        // Writes back the values just read, so pay_token_data carries every field of the original
        // token unchanged.
        payToken.put("ephemeralPublicKey", ephemeralPublicKey);
        payToken.put("encryptedMessage", encryptedMessage);
        payToken.put("tag", tag);

        params.put("pay_token_data", payToken);
        // Fixed at 1 for every request made by this class.
        params.put("platform_type", 1);
        params.put("fraud_id", fraudId);
    }

    @Override
    public JSONObject doInBackground(JSONObject... jsonObjects) {
        StringBuilder response = new StringBuilder("");
        JSONObject result = new JSONObject();
        HttpsURLConnection connection = null;
        try {
            // Preset to Integer.MAX_VALUE so that any failure below leaves a non-200 code, which
            // is reported as ERROR_INTERNET_UNAVAILABLE.
            result.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            if (context == null) return null;
            URL connectURL = new URL(url);
            connection = (HttpsURLConnection) connectURL.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            // x-api-key comes from the key saved in preferences, while origin uses the key passed
            // to the constructor. getInstance also replaces TPDSetup's static context with this
            // one.
            connection.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestProperty("origin", appKey);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);

            PrimeRequestUtils.setCommonHeaders(context, connection);
            PrimeRequestUtils.configureConnection(connection);

            OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d("GetAndroidPayPrimeTask", "request url=" + url);
            SDKLog.d("GetAndroidPayPrimeTask", "request=" + jsonObjects[0].toString());
            wr.write(jsonObjects[0].toString());
            wr.flush();
            wr.close();
            int responseCode = connection.getResponseCode();
            connection.getResponseMessage();
            // get the response from server
            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            String line;
            while ((line = br.readLine()) != null) {
                response.append(line);
            }
            br.close();
            SDKLog.d("GetAndroidPayPrimeTask", "response=" + response.toString());
            result = new JSONObject(response.toString());
            // Added after parsing, so a reply body that is not JSON never gets the real HTTP
            // status.
            result.put("respcode", responseCode);
        } catch (Exception e) {
            SDKLog.e("GetAndroidPayPrimeTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            if (connection != null) connection.disconnect();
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
            // Checked after respcode is read, so a null reply reaches the catch first; with no
            // listener, that catch does nothing.
            if (this.listener == null) return;
            if (respCode == 200) {
                status = jsonObject.getInt("status");
                msg = jsonObject.getString("msg");
                // Only status 0 is success. A 200 reply with any other status goes to onTaskFailed
                // with the server's msg, and a missing "status" or "msg" key falls to the catch.
                if (status == 0) {
                    listener.onTaskSuccess(jsonObject, api);
                } else {
                    listener.onTaskFailed(status, msg, api);
                }
            } else {
                listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", api);
            }
        } catch (Exception ignored) {
            if (listener != null) listener.onTaskFailed(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error", api);
        }
    }

    public void startTask() {
        execute(params);
    }
}
