/*
 * OkHttp interceptor that wraps each response body in a JSON envelope with code, status and
 * message fields, where message holds the parsed original body. A body that cannot be parsed as a
 * JSON object is passed on as its original text instead.
 */
package com.cyletix.lasting.data_source.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * A class to define a response interceptor
 */
internal class ResponseInterceptor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request();
        val response = chain.proceed(request)
        // The body stream can be read only once, so every return path builds a new body from this
        // string.
        val bodyString = response.body!!.string()
        try {
            val jsonObject = JSONObject()
            if (response.code == 200) {
                jsonObject.put("code", 200)
                jsonObject.put("status", "OK")
                jsonObject.put("message", JSONObject(bodyString))
            } else {
                // Every non-200 status, such as 500 or 401, is labelled 404 inside the envelope,
                // while the real HTTP code stays on the response.
                jsonObject.put("code", 404)
                jsonObject.put("status", "ERROR")
                jsonObject.put("message", JSONObject(bodyString))
            }

            val body = jsonObject.toString().toResponseBody(response.body!!.contentType())

            return response.newBuilder().body(body).build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return response.newBuilder().body(bodyString.toResponseBody(response.body!!.contentType())).build()
    }
}
