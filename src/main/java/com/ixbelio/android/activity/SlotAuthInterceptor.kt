package com.ixbelio.android.activity

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds headers to every request. addHeader appends rather than replaces, so a same-named header
 * already on the request is sent twice.
 */
internal class SlotAuthInterceptor(private val token: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
            .addHeader("Content-type", "application/json")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("key", "YOUR_API_KEY")

        // Add authorization token if it is not empty
        if (token.isNotEmpty()) {
            builder.addHeader("Authorization", token)
        }

        return chain.proceed(
            builder
                .method(request.method, request.body)
                .build()
        )
    }
}
