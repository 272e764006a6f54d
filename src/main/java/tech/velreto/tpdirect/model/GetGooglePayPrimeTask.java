/*
 * Sends a Google Pay encrypted payment token to a prime endpoint over HTTPS on a background
 * thread, then reports the result to a listener on the main thread. The constructor rewrites the
 * token into a fixed five-field pay_token_data object and stores the whole request in payload.
 * startTask passes that payload to AsyncTask.execute, so doInBackground receives it as params[0].
 * doInBackground returns the parsed response body with the HTTP status added under respcode, or a
 * placeholder whose respcode is Integer.MAX_VALUE. onPostExecute turns that object into one
 * onTaskSuccess or onTaskFailed call tagged with the api given at construction.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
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

public class GetGooglePayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {
    /**
     * Held weakly so a pending request does not keep the Context alive; doInBackground skips the
     * request if it has been collected.
     */
    public WeakReference<Context> contextRef;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;
    public String url;
    public JSONObject payload;
    /**
     * Timeouts are in milliseconds: 4 s to connect and 30 s to read. They are public and read only
     * when doInBackground runs, so they can be changed between construction and startTask.
     */
    public int connectTimeout = 4000;
    public int readTimeout = 30000;
    /**
     * Sent as the origin header; the x-api-key header comes from the TPDSetup instance instead.
     */
    public String appKey;

    public GetGooglePayPrimeTask(Context context, String urlStr, int appId, final String appKey,
                                 String appName, String encryptedPaymentData, String fraudId,
                                 TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = urlStr;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        this.payload = new JSONObject();
        this.payload.put("app_id", appId);
        this.payload.put("app_key", this.appKey);
        this.payload.put("app_name", appName);

        // encryptedPaymentData must be a JSON string. A parse failure or any missing key below
        // throws JSONException out of the constructor, so no task exists to start.
        JSONObject jsonPaymentData = new JSONObject(encryptedPaymentData);
        String signature = "";
        String protocolVersion = "";
        String ephemeralPublicKey = "";
        String encryptedMessage = "";
        String tag = "";

        // Two token layouts are accepted. With signedMessage, signature and protocolVersion come
        // from the top level, and the other three fields come from signedMessage, which is itself
        // a JSON string parsed a second time. Without it, the three fields are read from the top
        // level and signature and protocolVersion are sent as empty strings.
        if (jsonPaymentData.has("signedMessage")) {
            signature = jsonPaymentData.getString("signature");
            protocolVersion = jsonPaymentData.getString("protocolVersion");
            JSONObject jsonSignedMessage = new JSONObject(jsonPaymentData.getString("signedMessage"));
            ephemeralPublicKey = jsonSignedMessage.getString("ephemeralPublicKey");
            encryptedMessage = jsonSignedMessage.getString("encryptedMessage");
            tag = jsonSignedMessage.getString("tag");
        } else {
            signature = "";
            protocolVersion = "";
            ephemeralPublicKey = jsonPaymentData.getString("ephemeralPublicKey");
            encryptedMessage = jsonPaymentData.getString("encryptedMessage");
            tag = jsonPaymentData.getString("tag");
        }
        // Both layouts end up as the same five keys, so the request body has one shape.
        JSONObject payTokenData = new JSONObject();
        payTokenData.put("signature", signature);
        payTokenData.put("protocolVersion", protocolVersion);
        payTokenData.put("ephemeralPublicKey", ephemeralPublicKey);
        payTokenData.put("encryptedMessage", encryptedMessage);
        payTokenData.put("tag", tag);
        this.payload.put("pay_token_data", payTokenData);

        // platform_type is sent as the number 1 here; the Line Pay task sends the string "3".
        this.payload.put("platform_type", 1);
        this.payload.put("fraud_id", fraudId);
    }

    @Override
    public JSONObject doInBackground(JSONObject... params) {
        StringBuilder response = new StringBuilder("");
        JSONObject returnJson = new JSONObject();

        OutputStreamWriter wr = null;
        BufferedReader reader = null;
        HttpsURLConnection con = null;

        try {
            // Integer.MAX_VALUE stays as respcode until a response has been parsed. Any exception
            // leaves it in place, and because it is not 200, onPostExecute reports it as Internet
            // Unavailable.
            returnJson.put("respcode", 2147483647);
            Context context = contextRef.get();
            if (context == null) {
                // A null result reaches onPostExecute, where reading respcode from it throws and
                // sends control to the catch block.
                return null;
            }

            URL obj = new URL(url);
            con = (HttpsURLConnection) obj.openConnection();
            // add request headers
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            // Only the language code of the default locale is sent, for example "en" for en_US.
            con.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            con.setRequestProperty("origin", appKey);

            // send post request
            con.setRequestMethod("POST");
            con.setDoInput(true);
            // Both helper calls must stay before getOutputStream, which opens the connection;
            // request settings can no longer be changed after that point.
            PrimeRequestUtils.prepareConnection(context, con);
            PrimeRequestUtils.configureConnection(con);

            wr = new OutputStreamWriter(con.getOutputStream());
            SDKLog.d("GetGooglePayPrimeTask", "x-api-key=***");
            SDKLog.d("GetGooglePayPrimeTask", "request url=" + url);
            // This debug line logs the whole request, including app_key and the token fields.
            SDKLog.d("GetGooglePayPrimeTask", "request=" + params[0].toString());

            wr.write(params[0].toString());
            wr.flush();
            wr.close();

            // get response code and msg
            int responseCode = con.getResponseCode();
            con.getResponseMessage();

            // read response
            reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"));
            // For HTTP error codes of 400 and above, getInputStream throws, so the body is never
            // parsed and the catch leaves respcode at Integer.MAX_VALUE.
            String responseLine;
            while ((responseLine = reader.readLine()) != null) {
                // Lines are joined without separators, which still gives a parseable JSON body.
                response.append(responseLine);
            }
            reader.close();
            SDKLog.d("GetGooglePayPrimeTask", "response=" + response.toString());
            // The parsed body replaces the placeholder, and the real HTTP status is then added as
            // respcode.
            returnJson = new JSONObject(response.toString());
            returnJson.put("respcode", responseCode);
        } catch (Exception e) {
            SDKLog.e("GetGooglePayPrimeTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            try {
                // The writer is normally already closed in the try block. This close only matters
                // when an exception skipped that one, and a second close has no effect.
                if (wr != null) {
                    wr.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ignored) {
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
            // Success needs both HTTP 200 and a body status of 0. A 200 with any other status
            // passes that status and the body's msg to onTaskFailed. A missing status or msg key
            // throws and is reported as ERROR_UNKNOWN.
            int respCode = jsonObject.getInt("respcode");
            int resStatusCode;
            String resMsg;
            if (this.listener == null) {
                return;
            }
            if (respCode == 200) {
                resStatusCode = jsonObject.getInt("status");
                resMsg = jsonObject.getString("msg");
                if (resStatusCode == 0) {
                    this.listener.onTaskSuccess(jsonObject, this.api);
                } else {
                    this.listener.onTaskFailed(resStatusCode, resMsg, this.api);
                }
            } else {
                // Every non-200 code, including the Integer.MAX_VALUE placeholder, is reported as
                // Internet Unavailable.
                this.listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", this.api);
            }
        } catch (Exception e) {
            this.listener.onTaskFailed(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error", this.api);
        }
    }

    /**
     * AsyncTask allows execute only once per instance, called from the main thread. A second
     * startTask on the same object throws IllegalStateException.
     */
    public void startTask() {
        this.execute(this.payload);
    }
}
