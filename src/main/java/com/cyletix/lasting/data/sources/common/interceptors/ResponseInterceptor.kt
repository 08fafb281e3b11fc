/*
 * Rewraps every response body as an envelope with code, status and the original JSON under
 * message, so parsers see one shape for success and failure.
 */
package com.cyletix.lasting.data.sources.common.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class ResponseInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())
        val contentType = originalResponse.body?.contentType()
        // string() consumes the body, which can be read only once, so each return path builds a
        // new body from bodyString.
        val bodyString = originalResponse.body?.string()

        try {
            val jsonObject = JSONObject()
            if (originalResponse.code == 200) {// SUCCESS
                jsonObject.put("code", 200)
                jsonObject.put("status", "OK")
                jsonObject.put("message", JSONObject(bodyString))
            } else {// FAILURE
                // Any status other than 200, such as 201 or 500, is reported as code 404 with
                // status ERROR.
                jsonObject.put("code", 404)
                jsonObject.put("status", "ERROR")
                jsonObject.put("message", JSONObject(bodyString))
            }

            val responseBody = jsonObject.toString().toResponseBody(contentType)
            return originalResponse.newBuilder().body(responseBody).build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return originalResponse.newBuilder().body(bodyString?.toResponseBody(contentType)).build()
    }
}
