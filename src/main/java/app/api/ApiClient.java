/*
 * Sends the app's JSON POST requests through one lazily created Volley queue and hands the parsed
 * results to a ValueListener. Most public calls build a JSONObject, add os and version, pick a
 * Gson Type for the expected result, and pass it all to sendRequest. sendRequest picks the base
 * URL, attaches the saved token header, and on a 200 reply unwraps the body's result field before
 * parsing it into that Type. init shows the shared loading dialog, which sendRequest closes when a
 * reply or an error arrives. suggestFriends builds its own request against another host and
 * reports from Volley's response callback instead.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ServerConfig;
import app.enums.AdNetwork;
import app.listeners.ValueListener;
import app.util.ForeverPrefs;
import app.util.LoadingDialog;

import valrivan.steven.datamodels.CommunityApiResp;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.SearchPhoneDataModel;
import valrivan.steven.datamodels.VideoCompleteApiCallback;

public class ApiClient {

    /**
     * Shared instance, set by the first getInstance call and returned by init.
     */
    public static ApiClient instance;

    /**
     * Created from the first Context passed to sendRequest or suggestFriends, then reused for
     * every later request.
     */
    public RequestQueue requestQueue;

    /**
     * Base URL of the most recent sendRequest call; it is static, so each call overwrites it.
     */
    public static String serverUrl;

    public ApiClient() {
        new Gson();
    }

    /**
     * Lazy singleton: the first call creates the instance and later calls return that same object.
     */
    public static ApiClient getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new ApiClient();
            return instance;
        }
    }

    /**
     * Shows the loading dialog and returns the shared instance so a request can be chained, e.g.
     * getInstance().init(ctx).deleteCommunity(...). Only sendRequest's error handler and parse
     * step close the dialog, so pair init with calls that go through sendRequest.
     */
    public ApiClient init(Context context) {
        LoadingDialog.showLoading(context);
        return instance;
    }

    /**
     * Posts the member IDs and community ID to the removeMembers endpoint and expects a
     * CommunityApiResp.
     */
    public void removeCommunityMembers(Context context, String communityID, ArrayList<String> memberIDs, ValueListener listener) {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray(memberIDs);
            object.put("memberIDs", array);
            object.put("communityId", communityID);
            // The version lookup can throw; memberIDs and communityId are already in the object,
            // so a failure here still sends the request, just without os and version.
            int version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            object.put("os", "android");
            object.put("version", String.valueOf(version_code));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson in
        // sendRequest can build the right class.
        Type responseType = new TypeToken<CommunityApiResp>() {
        }.getType();
        sendRequest(responseType, context, "/v1/community/removeMembers", object, listener);
    }

    /** Invites the friends to the community: each becomes an invited member, with the sender as inviter. */
    public void addCommunityMembers(Context context, String communityID, ArrayList<String> memberIDs, ValueListener listener) {
        JSONObject object = new JSONObject();
        try {
            object.put("memberIDs", new JSONArray(memberIDs));
            object.put("communityId", communityID);
            int version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            object.put("os", "android");
            object.put("version", String.valueOf(version_code));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Type responseType = new TypeToken<CommunityApiResp>() {
        }.getType();
        // Same body shape as removeCommunityMembers; only the endpoint differs.
        sendRequest(responseType, context, "/v1/community/addMembers", object, listener);
    }

    /**
     * Reports a completed video for the given ad network, sent as which.toString(), and expects a
     * VideoCompleteApiCallback.
     */
    public void completeVideo(Context context, AdNetwork which, ValueListener listener) {
        JSONObject object = new JSONObject();
        try {
            int version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            object.put("os", "android");
            // If which is null, toString throws after os is added but before version, and the
            // request goes out with only os.
            object.put("completedVideo", which.toString());
            object.put("version", String.valueOf(version_code));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Type responseType = new TypeToken<VideoCompleteApiCallback>() {
        }.getType();
        sendRequest(responseType, context, "/v1/ads/completeVideo", object, listener);
    }

    public void deleteCommunity(Context context, String communityID, final ValueListener listener) {
        JSONObject object = new JSONObject();
        try {
            object.put("communityId", communityID);
            int version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            object.put("os", "android");
            object.put("version", String.valueOf(version_code));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener receives the unwrapped result parsed by Gson as a String, not a data model.
        Type responseType = new TypeToken<String>() {
        }.getType();
        sendRequest(responseType, context, "/v1/community/delete", object, listener);
    }

    /**
     * Saves the fields in changes (name, communityDescription, announcement, imageUrl,
     * backgroundImageUrl, privacy, canMemberInvite, needToReview) on the community; the others stay.
     * The listener gets the saved community.
     */
    public void updateCommunity(Context context, String communityID, JSONObject changes, final ValueListener listener) {
        // Writes communityId, os and version into the caller's changes object, so that object
        // still carries these keys after the call. A failing version lookup leaves communityId set
        // but os and version absent.
        try {
            changes.put("communityId", communityID);
            int version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            changes.put("os", "android");
            changes.put("version", String.valueOf(version_code));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Type responseType = new TypeToken<CommunityDataModel>() {
        }.getType();
        sendRequest(responseType, context, "/v1/community/update", changes, listener);
    }

    public void handleEvent(String TAG, Context context) {
    }

    /**
     * Sends the three contact lists for friend suggestions. Unlike sendRequest, it posts to
     * ServerConfig.serverHost with no token header, leaves the loading dialog alone, and parses
     * the whole body into SearchPhoneDataModel rather than a result field.
     */
    public void suggestFriends(ArrayList<String> phoneList, ArrayList<String> twitterList, ArrayList<String> facebookList,
                               Context context, final ValueListener listener) {
        JSONObject object = new JSONObject();
        // Each put has its own try, so one failing list doesn't stop the others from being added.
        try {
            object.put("phoneList", new JSONArray(phoneList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("facebookList", new JSONArray(facebookList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("twitterList", new JSONArray(twitterList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("os", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Android's org.json writes / as \/, so removing every backslash turns "a\/b" back into
        // "a/b" in the body.
        final String requestBody = object.toString().replace("\\", "");
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerConfig.serverHost + "/search/suggestFriends", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Both a parse failure and a network error reach onFailure with a null message.
                    SearchPhoneDataModel bean = new Gson().fromJson(response.toString(),
                            new TypeToken<SearchPhoneDataModel>() {
                            }.getType());
                    listener.onSuccess(bean);
                } catch (Exception e) {
                    listener.onFailure(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(null);
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // First timeout is 10 s with one retry; Volley grows the timeout by the multiplier 1, so
        // the retry waits up to 20 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        requestQueue.add(stringRequest);
    }

    /**
     * Shared request path. With a non-null context it queues one POST of object to serverUrl +
     * functionName; with a null context nothing is sent and the listener is never called. The
     * listener hears back from parseNetworkResponse on a reply and from the error handler
     * otherwise, while the Response.Listener below is left empty.
     */
    public final void sendRequest(Type type, Context context, String functionName, JSONObject object, ValueListener listener) {

        if (context != null) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The body is serialized once here, so changes made to object after this call don't
            // reach the request.
            final String strReq = object.toString();
            if (ServerConfig.isDev) {
                Log.e("strReq", strReq);
                Log.e("functionName", functionName);
            }
            // Read once when the request is built and sent on every attempt, including the retry.
            final String token = ((String) ForeverPrefs.getPref("server_token", ""));
            // Only the exact path "/item" goes to firebaseUrl; every other path uses appEngineUrl.
            if (functionName.equals("/item")) {
                serverUrl = ServerConfig.firebaseUrl;
            } else
                serverUrl = ServerConfig.appEngineUrl;

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    serverUrl + functionName,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Closed on every error path, whether or not a listener was given.
                    LoadingDialog.dismissLoading();
                    if (listener != null) {
                        try {
                            // Expects an error body like {"error":{"showUser":true,"message":"Name
                            // taken"}}, which yields onFailure("Name taken"); showUser false or
                            // missing gives onFailure(null). A timeout has no networkResponse, so
                            // the resulting NullPointerException reaches the last catch and also
                            // gives onFailure(null).
                            String responseBody = new String(error.networkResponse.data, "UTF-8");
                            JSONObject jsonObject = new JSONObject(responseBody);
                            if (jsonObject.getJSONObject("error").has("showUser") && jsonObject.getJSONObject("error").getBoolean("showUser"))
                                listener.onFailure(jsonObject.getJSONObject("error").getString("message"));
                            else
                                listener.onFailure(null);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            listener.onFailure(null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailure(null);
                        } catch (Exception e) {
                            listener.onFailure(null);
                        }
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json");
                    headers.put("token", token);

                    return headers;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return strReq == null ? null : strReq.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", strReq, "utf-8");
                        return null;
                    }
                }

                @Override
                public Response<String> parseNetworkResponse(NetworkResponse response) {
                    // Volley parses on its network thread; the dialog is closed on the main thread.
                    new Handler(Looper.getMainLooper()).post(LoadingDialog::dismissLoading);
                    // The status code text becomes the Response result, but the request's
                    // onResponse ignores it, so callers learn the outcome only through the
                    // listener calls in this method, which run on the same thread as the parsing.
                    String statusCode = response != null ? String.valueOf(response.statusCode) : "";
                    Map<String, String> responseHeaders = response.headers;
                    // Volley sends statuses outside 200–299 to the error listener, so the else
                    // branch covers other codes that reach parsing, such as 204.
                    if (response.statusCode == 200) {

                        String jsonString = new String(response.data);
                        try {
                            if (ServerConfig.isDev)
                                Log.e("responseRoot", jsonString);
                            JSONObject o = new JSONObject(jsonString);
                            // Unwraps the envelope: {"result":{"id":"7"}} becomes {"id":"7"} for
                            // Gson. If result is missing or the body isn't JSON, the JSONException
                            // is caught and Gson gets the raw body instead.
                            jsonString = o.get("result").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Object responseBean = new Gson().fromJson(jsonString, type);
                        if (listener != null)
                            listener.onSuccess(responseBean);
                        return Response.success(statusCode, HttpHeaderParser.parseCacheHeaders(response));
                    } else {

                        // Any other status passes the Content-Length header value, not a parsed
                        // model, to onSuccess, so a listener can receive a String here whatever
                        // Type was requested.
                        Response<String> toRet = Response.success(responseHeaders.get("Content-Length"),
                                HttpHeaderParser.parseCacheHeaders(response));
                        if (listener != null)
                            listener.onSuccess(toRet.result);
                        return toRet;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            // First timeout is 5 s with one retry; the multiplier 1 doubles it to 10 s for the
            // retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1f));
            requestQueue.add(stringRequest);
        }
    }
}
