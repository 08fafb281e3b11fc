/*
 * Each handler subclass creates a Retrofit service from the shared ApiClient, enqueues a call and
 * passes it one of three callback factories. Successful replies of the expected response type get
 * the HTTP status code, are posted on the EventBus and are then handed to the handler. A success
 * with a body of another type reaches the handler as two nulls. Non-2xx replies and transport
 * failures go to an ApiCallback whose handler passes on only the error.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import app.api.ApiCallback
import app.api.ApiClient
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerAlt
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.cyletix.lasting.data.common.data.BaseResponse as AltBaseResponse

/**
 * Base of the legacy request handlers: builds the Retrofit services and the callbacks that hand
 * each reply to a handler. Failures go through [ApiCallback], which parses the error body and
 * sends a 401 back to login.
 */
open class BaseHandler {

    companion object {

        @JvmStatic
        fun <T> createService(serviceClass: Class<T>): T = ApiClient.retrofit.create(serviceClass)

        /** Replies of the legacy [BaseResponse] kind. */
        @JvmStatic
        fun <T> getDefaultCallback(handler: WebserviceResponseHandler?): Callback<T> =
            DefaultCallback({ body, code ->
                if (body is BaseResponse) {
                    // The code is set before processing and posting, so both the bus event and the
                    // handler carry it, and bus subscribers receive the processed body before the
                    // handler runs.
                    body.statusCode = code
                    body.doAdditionalProcessing()
                    EventBus.getDefault().post(body)
                    handler?.handleResponse(body, null)
                } else {
                    // An empty or differently typed successful body, such as a 204 with no
                    // content, arrives as handleResponse(null, null).
                    handler?.handleResponse(null, null)
                }
            }, { error -> handler?.handleResponse(null, error) })

        /** Replies of the data.common.responses BaseResponse kind. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getDefaultCallbackNew(handler: WebserviceResponseHandlerNew?): Callback<T> =
            ApiCallback(handler) as Callback<T>

        /** Replies of the data.common.data BaseResponse kind. */
        @JvmStatic
        fun <T> getDefaultCallbackAlt(handler: WebserviceResponseHandlerAlt?): Callback<T> =
            DefaultCallback({ body, code ->
                if (body is AltBaseResponse) {
                    // Unlike the legacy branch, no doAdditionalProcessing step runs before
                    // posting.
                    body.statusCode = code
                    EventBus.getDefault().post(body)
                    handler?.handleResponse(body, null)
                } else {
                    handler?.handleResponse(null, null)
                }
            }, { error -> handler?.handleResponse(null, error) })
    }

    /**
     * Splits each reply: 2xx bodies go to onSuccess, and everything else goes to the internal
     * ApiCallback.
     */
    private class DefaultCallback<T>(
        private val onSuccess: (body: Any?, code: Int) -> Unit,
        onError: (ErrorResponse?) -> Unit
    ) : Callback<T> {

        /**
         * ApiCallback does the error parsing, and its handler ignores the response argument and
         * forwards only the error.
         */
        private val errors = ApiCallback(object : WebserviceResponseHandlerNew {
            override fun handleResponse(
                response: com.cyletix.lasting.data.common.responses.BaseResponse?,
                error: ErrorResponse?
            ) {
                onError(error)
            }
        })

        @Suppress("UNCHECKED_CAST")
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                onSuccess(response.body(), response.code())
            } else {
                // The casts only change the generic type so that ApiCallback, typed for Any,
                // accepts this call.
                errors.onResponse(call as Call<Any>, response as Response<Any>)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun onFailure(call: Call<T>, t: Throwable) {
            // Network and conversion failures take the same path as error statuses.
            errors.onFailure(call as Call<Any>, t)
        }
    }
}
