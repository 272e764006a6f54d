/*
 * A singleton Volley success listener that discards the response string.
 */
package app.api

import com.android.volley.Response

object NoOpStringCallback: Response.Listener<String> {
    override fun onResponse(response: String?) {
    }
}
