/*
 * Turns any throwable into one runtime exception with a kind. For HTTP errors it also keeps the
 * request URL and the response. ExceptionFactory.from does the sorting, so callers can branch on
 * kind rather than on exception type.
 */
package com.cyletix.lasting.data_source.remote.utils

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

class RetrofitException(
    message: String?,
    @JvmField val url: String?,
    @JvmField val response: Response<*>?,
    @JvmField val kind: ErrorKind?,
    exception: Throwable?
) : RuntimeException(message, exception) {

    enum class ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    // Not meant to be used; always throws.
    constructor() : this(null, null, null, null, null) {
        throw NullPointerException()
    }

    override fun toString(): String {
        // Appends kind, URL and HTTP status code; the last two print as null for NETWORK and
        // UNEXPECTED errors.
        return super.toString() + " : " + kind + " : " + url + " : " + response?.code()
    }

    object ExceptionFactory {
        fun from(throwable: Throwable): RetrofitException {
            // An already wrapped exception is returned as is, so wrapping twice does not nest.
            if (throwable is RetrofitException) return throwable
            if (throwable is HttpException) {
                val response = throwable.response()!!
                // The message is the status code and reason, e.g. 404 with "Not Found" gives "404
                // Not Found".
                val message = response.code().toString() + " " + response.message()
                return RetrofitException(message, response.raw().request.url.toString(), response, ErrorKind.HTTP, throwable)
            } else if (throwable is IOException) return RetrofitException(throwable.message, null, null, ErrorKind.NETWORK, throwable) else return RetrofitException(throwable.message, null, null, ErrorKind.UNEXPECTED, throwable)
        }
    }
}
