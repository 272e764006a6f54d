/*
 * Adds a bearer Authorization header to every outgoing OkHttp request, using the token held in a
 * shared mutable reference.
 */
package app.api

import kotlin.jvm.internal.Ref

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val token: Ref.ObjectRef<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.method(original.method(), original.body())
        // The token is read from the reference on each call, so a new value set there applies to
        // later requests.
        requestBuilder.header("Authorization", "Bearer " + token.element)
        return chain.proceed(requestBuilder.build())
    }
}
