/*
 * The token is read from Hawk on every request, so a newly stored token applies from the next
 * call. With no token stored, the request goes out without the header.
 */
package io.onmobile.data.remote

import com.orhanobut.hawk.Hawk
import okhttp3.Response

/** Sends the stored OAuth token with every call as a bearer token. */
class Interceptor : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val token: String? = Hawk.get("token")
        val request = chain.request().newBuilder()
        if (token != null) request.header("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }
}
