/*
 * OkHttp interceptor that refuses every request it intercepts.
 */
package com.cyletix.lasting.data_source.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class MockInterceptor(val userId: Long = 962308) : Interceptor {

    companion object {
        private const val SUCCESS_CODE = 200
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any client that includes this interceptor fails on every call.
        throw IllegalAccessError("MockInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode")
    }

    /**
     * Writes a rebuilt copy of the request body into a buffer and returns it as UTF-8 text. A
     * request with no body gives an empty string, and an IOException gives fixed text.
     */
    private fun bodyToString(request: Request): String {
        return try {

            val copy: Request = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()

        } catch (e: IOException) {
            "did not work"
        }
    }
}
