/*
 * Requests a Line Pay prime by posting app identity, fraud id and Line app launch details over
 * HTTPS on a background thread, then reports the outcome to a listener on the main thread. The
 * constructor stores the request in payload. startTask hands it to AsyncTask.execute, so
 * doInBackground receives it as params[0]. doInBackground returns the response body with the HTTP
 * status added as respcode, or a placeholder whose respcode is Integer.MAX_VALUE. onPostExecute
 * reports success only for HTTP 200 with a body status of 0.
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

public class GetLinePayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public WeakReference<Context> contextRef;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;
    public String url;
    public JSONObject payload;
    /**
     * Timeouts are in milliseconds and are read when doInBackground runs, so they can be changed
     * before startTask.
     */
    public int connectTimeout = 4000;
    public int readTimeout = 30000;
    public String appKey;

    public GetLinePayPrimeTask(Context context, String urlStr, int appId, final String appKey,
                               String appName, String fraudId, boolean canOpenLineApp,
                               String merchantAppLaunchUri, TPDTaskListener listener,
                               TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = urlStr;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;

        // Unlike the card-token tasks, no token data is sent; the request only identifies the app
        // and says how the Line app can be reached.
        this.payload = PrimeRequestUtils.newRequestJson();
        this.payload.put("app_id", appId);
        this.payload.put("app_key", this.appKey);
        this.payload.put("app_name", appName);
        // platform_type is the string "3" here, not a number.
        this.payload.put("platform_type", "3");
        this.payload.put("fraud_id", fraudId);
        // Tells the server whether the Line app can be opened on this device;
        // merchant_app_launch_uri is the URI meant to bring the merchant app back.
        this.payload.put("can_open_line_app", canOpenLineApp);
        this.payload.put("merchant_app_launch_uri", merchantAppLaunchUri);
    }

    @Override
    public JSONObject doInBackground(JSONObject... params) {
        StringBuilder response = new StringBuilder("");
        JSONObject returnJson = new JSONObject();

        OutputStreamWriter wr = null;
        BufferedReader reader = null;
        HttpsURLConnection con = null;

        try {
            // Integer.MAX_VALUE is the respcode placeholder. It survives any exception, and
            // onPostExecute treats it like any other non-200 code: Internet Unavailable.
            returnJson.put("respcode", 2147483647);
            Context context = contextRef.get();
            if (context == null) {
                // Returning null skips the request. onPostExecute then throws on getInt and
                // reports ERROR_UNKNOWN through its catch.
                return null;
            }

            URL obj = new URL(url);
            con = (HttpsURLConnection) obj.openConnection();
            // add request headers
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setRequestProperty("Content-Type", "application/json");
            // The API key header comes from the TPDSetup singleton, while the origin header below
            // uses this task's appKey.
            con.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            con.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            con.setRequestProperty("origin", appKey);

            // send post request
            con.setRequestMethod("POST");
            con.setDoInput(true);
            // These helpers must run before getOutputStream opens the connection, or their request
            // settings could no longer be applied.
            PrimeRequestUtils.prepareConnection(context, con);
            PrimeRequestUtils.configureConnection(con);

            wr = new OutputStreamWriter(con.getOutputStream());
            SDKLog.d("GetLinePayPrimeTask", "x-api-key=***");
            SDKLog.d("GetLinePayPrimeTask", "request url=" + url);
            SDKLog.d("GetLinePayPrimeTask", "request=" + params[0].toString());

            wr.write(params[0].toString());
            wr.flush();
            wr.close();

            // get response code and msg
            int responseCode = con.getResponseCode();
            con.getResponseMessage();

            // read response
            reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"));
            String responseLine;
            while ((responseLine = reader.readLine()) != null) {
                response.append(responseLine);
            }
            reader.close();
            SDKLog.d("GetLinePayPrimeTask", "response=" + response.toString());
            returnJson = new JSONObject(response.toString());
            returnJson.put("respcode", responseCode);
        } catch (Exception e) {
            SDKLog.e("GetLinePayPrimeTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            try {
                // Closing again covers the case where an exception skipped the close in the try
                // block; closing a closed writer has no effect.
                if (wr != null) {
                    wr.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignored) {
            }
            if (con != null) {
                con.disconnect();
            }
        }

        return returnJson;
    }

    @Override
    public void onPostExecute(JSONObject jsonObject) {
        super.onPostExecute(jsonObject);
        try {
            int respCode = jsonObject.getInt("respcode");
            int resStatusCode;
            String resMsg;
            if (this.listener == null) {
                return;
            }
            // A 200 with a nonzero status passes the server's own status and msg through. A body
            // without those keys throws and is reported as ERROR_UNKNOWN.
            if (respCode == 200) {
                resStatusCode = jsonObject.getInt("status");
                resMsg = jsonObject.getString("msg");
                if (resStatusCode == 0) {
                    this.listener.onTaskSuccess(jsonObject, this.api);
                } else {
                    this.listener.onTaskFailed(resStatusCode, resMsg, this.api);
                }
            } else {
                this.listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", this.api);
            }
        } catch (Exception e) {
            // The listener is checked again because the catch can also be reached for a null
            // result before the earlier listener check runs.
            if (this.listener != null) {
                this.listener.onTaskFailed(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error", this.api);
            }
        }
    }

    /**
     * execute may run only once per AsyncTask instance; calling startTask twice throws
     * IllegalStateException.
     */
    public void startTask() {
        this.execute(this.payload);
    }
}
