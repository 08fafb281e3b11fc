/*
 * OkHttp interceptor that copies each outgoing request, adds a Content-Type header of
 * application/json, and passes the copy on down the chain.
 */
package app.di

import okhttp3.Interceptor
import okhttp3.Response

internal class JsonContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val modified = original.newBuilder().apply {
            addHeader("Content-Type", "application/json")
            // Setting the original method and body again keeps the copy the same as the request
            // apart from the added header.
            method(original.method, original.body)
        }.build()
        return chain.proceed(modified)
    }

}
