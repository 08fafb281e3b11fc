/*
 * Logs an exception through Timber under a tag chosen by its type, and returns an exception object
 * to the caller.
 */
package com.cyletix.lasting.data.sources.extensions

import com.cyletix.lasting.data.common.ResultValue
import com.google.gson.JsonParseException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import timber.log.Timber

/**
 * The return inside apply is a non-local return from logException, so an UnknownHostException is
 * replaced by a NetworkException with a user-facing message and is not logged. Every other case
 * returns the receiver itself.
 */
fun Exception.logException(): Exception = this.apply {
    when (this) {
        is ResultValue.ServerException -> {
            // Codes 200 through 300 inclusive are not logged; code 500, for example, logs under
            // tag HTTP as "Status Code: 500 Message: ...".
            when (code) {
                in 200..300 -> {}
                else -> logException(
                    tag = "HTTP",
                    message = "Status Code: $code Message: $message",
                    throwable = Exception(message)
                )
            }
        }
        is NullPointerException -> logException("NullPointerException", message, this)
        is JsonParseException -> logException("JsonParseException", message, this)
        is UnknownHostException -> return ResultValue.NetworkException(
            "Please check your internet settings and try again."
        )
        is SocketTimeoutException -> logException("SocketTimeoutException", message, this)
        else -> logException("UnknownException", message, this)
    }
}

/**
 * The three-argument calls above resolve to this private function, not to the extension.
 */
private fun logException(tag: String, message: String?, throwable: Throwable) {
    Timber.tag(tag).e(throwable, message)
}
