/*
 * Sends a Samsung Pay encrypted payment token to a prime endpoint over HTTPS on a background
 * thread and reports the result to a listener on the main thread. The constructor copies the
 * token's 3DS fields and card details into pay_token_data and stores the full request in payload.
 * startTask hands payload to AsyncTask.execute, making it params[0] in doInBackground. That method
 * returns the response body with an HTTP respcode, or a placeholder with respcode
 * Integer.MAX_VALUE. onPostExecute maps the result to one listener call.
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

public class GetSamsungPayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public WeakReference<Context> contextRef;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;
    public String url;
    public JSONObject payload;
    public int connectTimeout = 4000;
    /**
     * Timeouts are in milliseconds and read only when doInBackground runs, so they can be set
     * after construction and before startTask.
     */
    public int readTimeout = 30000;
    public String appKey;

    public GetSamsungPayPrimeTask(Context context, String urlStr, int appId, final String appKey,
                                  String appName, String encryptedPaymentData,
                                  String samsungMerchantId, String fraudId,
                                  TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = urlStr;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;

        this.payload = PrimeRequestUtils.newRequestJson();
        this.payload.put("app_id", appId);
        this.payload.put("app_key", this.appKey);
        this.payload.put("app_name", appName);
        // Sent at the top level of the request, next to the app identity fields.
        this.payload.put("samsung_merchant_id", samsungMerchantId);

        // The token must be a JSON string holding a 3DS object with data, type and version, plus
        // payment_card_brand and payment_last4_fpan. Any missing key throws JSONException from the
        // constructor.
        JSONObject jsonPaymentData = new JSONObject(encryptedPaymentData);
        String data = jsonPaymentData.getJSONObject("3DS").getString("data");
        String type = jsonPaymentData.getJSONObject("3DS").getString("type");
        String version = jsonPaymentData.getJSONObject("3DS").getString("version");
        String cardBrand = jsonPaymentData.getString("payment_card_brand");
        String cardLastFour = jsonPaymentData.getString("payment_last4_fpan");

        // pay_token_data is a second parse of the whole token, so it keeps every original key and
        // gains the five flattened ones. For example, it holds both the nested 3DS object and a
        // top-level data copy.
        JSONObject payTokenData = new JSONObject(encryptedPaymentData);
        payTokenData.put("data", data);
        payTokenData.put("type", type);
        payTokenData.put("version", version);
        payTokenData.put("card_brand", cardBrand);
        payTokenData.put("card_last_four", cardLastFour);
        this.payload.put("pay_token_data", payTokenData);

        // platform_type is the number 1, the same value the Google Pay task sends.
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
            // Integer.MAX_VALUE stays as respcode unless a body is parsed, and onPostExecute
            // reports any non-200 value as Internet Unavailable.
            returnJson.put("respcode", 2147483647);
            Context context = contextRef.get();
            if (context == null) {
                // A null result skips the request; onPostExecute then throws on getInt and goes to
                // its catch block.
                return null;
            }

            URL obj = new URL(url);
            con = (HttpsURLConnection) obj.openConnection();
            // add request headers
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            con.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            con.setRequestProperty("origin", appKey);

            // send post request
            con.setRequestMethod("POST");
            con.setDoInput(true);
            PrimeRequestUtils.prepareConnection(context, con);
            // These calls must stay before getOutputStream, which opens the connection; request
            // settings cannot change after that.
            PrimeRequestUtils.configureConnection(con);

            wr = new OutputStreamWriter(con.getOutputStream());
            SDKLog.d("GetSamsungPayPrimeTask", "x-api-key=***");
            SDKLog.d("GetSamsungPayPrimeTask", "request url=" + url);
            // The logged request includes the app key and the full encrypted token.
            SDKLog.d("GetSamsungPayPrimeTask", "request=" + params[0].toString());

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
            SDKLog.d("GetSamsungPayPrimeTask", "response=" + response.toString());
            // The parsed body replaces the placeholder object, and the real HTTP status is then
            // written into it as respcode.
            returnJson = new JSONObject(response.toString());
            returnJson.put("respcode", responseCode);
        } catch (Exception e) {
            SDKLog.e("GetSamsungPayPrimeTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            if (wr != null) {
                // Closing again only matters if an exception skipped the close in the try block; a
                // second close has no effect.
                try {
                    wr.close();
                } catch (IOException ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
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
            // A 200 with a nonzero status passes the server's status and msg to onTaskFailed. A
            // body missing either key throws and is reported as ERROR_UNKNOWN.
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
            this.listener.onTaskFailed(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error", this.api);
        }
    }

    /**
     * execute may be called only once per AsyncTask; repeating startTask throws
     * IllegalStateException.
     */
    public void startTask() {
        this.execute(this.payload);
    }
}
