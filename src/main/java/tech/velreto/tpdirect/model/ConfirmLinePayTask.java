/*
 * Posts a LINE Pay confirmation over HTTPS on a background thread and reports the outcome to a
 * TPDTaskListener on the main thread. The constructor builds the body from the shared request
 * fields plus "action" and "url_id". startTask executes the task with that body, and
 * doInBackground returns the parsed reply with "respcode" set to the HTTP status. onPostExecute
 * turns that reply into a success or failure callback. An AsyncTask can be executed only once, so
 * each confirmation needs a new instance.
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
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

public class ConfirmLinePayTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public String url;
    /**
     * Held weakly so the task does not keep the caller alive; if the context is collected before
     * the request runs, no request is sent.
     */
    public WeakReference<Context> contextRef;
    public JSONObject params;
    public int connectTimeout = 4000;
    public int readTimeout = 30000;
    public TPDTaskListener listener;
    public TPDAPIHelper.TPDAPI api;

    public ConfirmLinePayTask(Context context, String url, String action, String unique, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = url;
        this.listener = listener;
        this.api = api;
        params = PrimeRequestUtils.createRequestParams();
        params.put("action", action);
        params.put("url_id", unique);
    }


    @Override
    public JSONObject doInBackground(JSONObject... jsonObjects) {
        StringBuilder response = new StringBuilder("");
        JSONObject result = new JSONObject();
        HttpsURLConnection connection = null;
        OutputStreamWriter wr = null;
        BufferedReader br = null;
        try {
            // Preset so that any exception leaves a result that counts as non-200. For example, a
            // connect timeout after 4000 ms leaves {"respcode":2147483647}, which onPostExecute
            // reports as ERROR_INTERNET_UNAVAILABLE (-3).
            result.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            // Returning null makes jsonObject.getInt in onPostExecute throw, and the catch there
            // reports ERROR_UNKNOWN.
            if (context == null) return null;
            URL connectURL = new URL(url);
            connection = (HttpsURLConnection) connectURL.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestMethod("POST");
            connection.setDoInput(true);

            PrimeRequestUtils.setCommonHeaders(context, connection);
            PrimeRequestUtils.configureConnection(connection);

            wr = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d("ConfirmLinePayTask", "request url=" + url);
            SDKLog.d("ConfirmLinePayTask", "request=" + jsonObjects[0].toString());
            // Writes the first execute argument, which startTask sets to params.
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
            SDKLog.d("ConfirmLinePayTask", "response=" + response.toString());
            result = new JSONObject(response.toString());
            // Set after parsing, so the HTTP status overwrites any "respcode" key the server body
            // contains.
            result.put("respcode", responseCode);
        } catch (Exception e) {
            SDKLog.e("ConfirmLinePayTask", "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        } finally {
            // These closes also run on the success path, after the streams were already closed
            // above; any exception from them is ignored.
            try { if (wr != null) wr.close(); } catch (Exception ignored) { }
            try { if (br != null) br.close(); } catch (Exception ignored) { }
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
            if (this.listener == null) return;
            if (respCode == 200) {
                status = jsonObject.getInt("status");
                msg = jsonObject.getString("msg");
                // Both status 0 and status 924 count as success; any other status is passed on
                // with the server's msg.
                if (status == 0 || status == 924) {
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
