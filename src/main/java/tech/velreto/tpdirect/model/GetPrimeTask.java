/*
 * Posts raw card details to a prime endpoint over HTTPS on a background thread and reports the
 * outcome to a listener on the main thread. Card fields are kept in StringBuffers so clearBuffers
 * can empty them in place after the request, on every path through doInBackground. startTask
 * passes payload to AsyncTask.execute, so doInBackground receives it as params[0]. The result is
 * the response body plus an HTTP respcode, or a placeholder with respcode Integer.MAX_VALUE.
 * onPostExecute turns it into one listener call.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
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

public class GetPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public WeakReference<Context> contextRef;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;
    public String url;
    public JSONObject payload;
    public int connectTimeout = 4000;
    public int readTimeout = 30000;
    public final String appKey;
    /**
     * These fields are the caller's own buffer objects, not copies, so clearBuffers also empties
     * them for the caller.
     */
    public StringBuffer cardNumber;
    public StringBuffer expiryMonth;
    public StringBuffer expiryYear;
    public StringBuffer cardDueDate;
    public StringBuffer cardCcv;


    public GetPrimeTask(Context context, String urlStr, int appId, final String appKey, String appName,
                        String identifier, StringBuffer cardNumber, StringBuffer expiryMonth,
                        StringBuffer expiryYear, StringBuffer cardCcv, String fraudId,
                        TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = urlStr;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        // Built as "20" then month then year. For example, month "07" and year "28" give "200728".
        this.cardDueDate = new StringBuffer().append("20").append(this.expiryMonth).append(this.expiryYear);
        this.cardCcv = cardCcv;

        // Keys here use no underscores, unlike the wallet tasks that send app_id and similar.
        this.payload = PrimeRequestUtils.newRequestJson();
        this.payload.put("appid", appId);
        this.payload.put("appkey", appKey);
        this.payload.put("appname", appName);
        this.payload.put("identifier", identifier);
        this.payload.put("devicetype", 2);
        this.payload.put("sdkversion", 22);
        this.payload.put("osversion", "Android " + Build.VERSION.RELEASE);
        this.payload.put("devicemodel", Build.MODEL);
        this.payload.put("geoloc", "UNKNOWN");
        // The payload stores the buffer objects themselves, so what it serializes depends on their
        // contents when toString runs.
        this.payload.put("cardnumber", this.cardNumber);
        this.payload.put("cardduedate", this.cardDueDate);
        this.payload.put("fraudid", fraudId);
        // cardccv is sent only when a non-empty value was given; a null or empty CCV simply leaves
        // the key out.
        if (this.cardCcv != null && this.cardCcv.length() > 0) {
            this.payload.put("cardccv", this.cardCcv);
        }
    }

    // wipe the card data held in the buffers
    private void clearBuffers() {
        // Deleting to length empties each buffer in place. Only cardCcv is null-checked, because
        // the constructor allows it to be absent.
        this.cardNumber.delete(0, this.cardNumber.length());
        this.expiryMonth.delete(0, this.expiryMonth.length());
        this.expiryYear.delete(0, this.expiryYear.length());
        this.cardDueDate.delete(0, this.cardDueDate.length());
        if (this.cardCcv != null) {
            this.cardCcv.delete(0, this.cardCcv.length());
        }
    }

    @Override
    public JSONObject doInBackground(JSONObject... params) {
        StringBuilder response = new StringBuilder("");
        JSONObject returnJson = new JSONObject();

        OutputStreamWriter wr = null;
        BufferedReader reader = null;
        HttpsURLConnection con = null;

        try {
            // prepare return value
            returnJson.put("respcode", 2147483647);
            Context context = contextRef.get();
            if (context == null) {
                // Buffers are cleared even when no request is made, so card data does not outlive
                // a task whose Context is gone.
                clearBuffers();
                return null;
            }

            // create connection here
            URL obj = new URL(url);
            con = (HttpsURLConnection) obj.openConnection();
            // add request headers
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setRequestProperty("Content-Type", "application/json");
            // x-api-key comes from the TPDSetup singleton; origin uses the appKey passed to this
            // task.
            con.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            con.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            con.setRequestProperty("origin", appKey);

            // send post request
            con.setRequestMethod("POST");
            con.setDoInput(true);
            PrimeRequestUtils.prepareConnection(context, con);
            // Both helpers must run before getOutputStream, since request settings can no longer
            // change once the connection opens.
            PrimeRequestUtils.configureConnection(con);

            wr = new OutputStreamWriter(con.getOutputStream());
            SDKLog.d("GetPrimeTask", "x-api-key=***");
            SDKLog.d("GetPrimeTask", "request url=" + url);
            // A fixed text is logged in place of params[0], so the card number and CCV are never
            // written to the log.
            SDKLog.d("GetPrimeTask", "request=[ Not showing request params here for avoiding toString method.]");

            // The body must be written before clearBuffers runs, because the payload serializes
            // the same buffers that clearing empties.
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
            // Clearing happens before parsing, so the buffers are already empty even if the body
            // is not valid JSON. The catch clears again, which does no harm.
            clearBuffers();
            SDKLog.d("GetPrimeTask", "response=" + response.toString());
            returnJson = new JSONObject(response.toString());
            returnJson.put("respcode", responseCode);
        } catch (Exception e) {
            clearBuffers();
            SDKLog.e("GetPrimeTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            if (wr != null) {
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
        // The listener is checked before the try, so a null result with a listener present throws
        // on getInt and is reported as ERROR_UNKNOWN.
        if (this.listener == null) {
            return;
        }
        try {
            int respCode = jsonObject.getInt("respcode");
            int resStatusCode;
            String resMsg;
            // Only HTTP 200 with body status 0 counts as success. Any other HTTP code, including
            // the placeholder, is reported as Internet Unavailable.
            if (respCode == 200) {
                resStatusCode = jsonObject.getInt("status");
                resMsg = jsonObject.getString("msg");
                if (resStatusCode == 0) {
                    listener.onTaskSuccess(jsonObject, this.api);
                } else {
                    listener.onTaskFailed(resStatusCode, resMsg, this.api);
                }
            } else {
                listener.onTaskFailed(TPDErrorConstants.ERROR_INTERNET_UNAVAILABLE, "Internet Unavailable", this.api);
            }
        } catch (Exception e) {
            listener.onTaskFailed(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error", this.api);
        }
    }

    /**
     * An AsyncTask can be executed only once; calling startTask a second time throws
     * IllegalStateException.
     */
    public void startTask() {
        this.execute(this.payload);
    }
}
