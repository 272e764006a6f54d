/*
 * Turns a Volley error into an ApiErrorException that carries a user-facing message and the HTTP
 * status, then hands it to the observer's onError. The message starts as the generic unknown-error
 * string. It becomes the token-error string on a 401, or otherwise the server's own message from
 * the JSON body. When the context is an Activity, the loading dialog is dismissed and delivery
 * happens on its UI thread.
 */
package app.api

import android.app.Activity
import android.content.Context
import com.galsavo.taptotcn.R
import app.exceptions.ApiErrorException
import app.util.LoadingDialog
import com.android.volley.Response
import com.android.volley.VolleyError
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

class ErrorResponseListener (private val observer: Observer<*>?, private val context:Context): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError?) {
        // With no observer the error is dropped and nothing else happens.
        if (observer != null) {
            // When networkResponse is null the unknown-error text is delivered with status code 0.
            run {
                val statusCode = error?.networkResponse?.statusCode ?: 0
                var showMessage=context.getString(R.string.common_unknown_error)
                // A 401 takes precedence: the response body is not read at all in that case.
                if(statusCode==401){
                    showMessage = context.getString(R.string.common_token_error)
                }
                else if (error?.networkResponse?.data != null) {
                    // the server's message is shown only when it is flagged for the user
                    try {
                        val data: String = String(error!!.networkResponse.data,
                                Charsets.UTF_8)
                        // Example: a body of {"error":{"showUser":true,"message":"Out of stock"}}
                        // replaces the message with "Out of stock". A missing or false showUser,
                        // or a body that is not valid JSON, keeps the default text.
                        val jsonObject = JSONObject(data)
                        if(jsonObject.has("error")&&jsonObject.getJSONObject("error").has("showUser")&&jsonObject.getJSONObject("error").getBoolean("showUser")==true){
                            showMessage=jsonObject.getJSONObject("error").getString("message")
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    catch (e: Exception) {
                    }
                }

                val exception: ApiErrorException = ApiErrorException(showMessage, statusCode)

                if (context is Activity)
                        context.runOnUiThread(
                                Runnable {
                                    LoadingDialog.dismissLoading()
                                    observer?.onError(exception)
                                }
                        )

                else{
                    // Without an Activity, onError runs on whatever thread invoked this listener,
                    // and the loading dialog is left untouched.
                    observer?.onError(exception)
                }

            }

        }
    }

}
