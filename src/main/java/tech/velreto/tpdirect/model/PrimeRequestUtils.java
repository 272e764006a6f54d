package tech.velreto.tpdirect.model;

import android.content.Context;

import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * What the tasks share when building a request: the body they start from and the connection
 * settings applied before the body is written.
 */
public class PrimeRequestUtils {

    public static JSONObject newRequestJson() {
        return new JSONObject();
    }

    public static JSONObject createRequestParams() {
        return newRequestJson();
    }

    /**
     * Every server answers JSON.
     */
    public static void setCommonHeaders(Context context, HttpURLConnection connection) {
        connection.setRequestProperty("Accept", "application/json");
    }

    public static void prepareConnection(Context context, HttpURLConnection connection) {
        setCommonHeaders(context, connection);
    }

    /**
     * The body is written through getOutputStream, which needs doOutput set first.
     */
    public static void configureConnection(HttpURLConnection connection) {
        connection.setDoOutput(true);
        connection.setUseCaches(false);
    }
}
