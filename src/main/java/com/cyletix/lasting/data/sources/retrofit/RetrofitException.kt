package com.cyletix.lasting.data.sources.retrofit

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Custom exception that encapsulates more data about remote errors
 */

class RetrofitException private constructor(message: String?, val url: String?, val response: Response<*>?, val kind: Kind, exception: Throwable?) :
    RuntimeException(message, exception) {

    /**
     * The constructor is private, so these factories are the only way to build this exception, and
     * each one fixes its Kind.
     */
    companion object {

        fun httpError(url: String, response: Response<*>, httpException: HttpException): RetrofitException {
            // The code and reason are joined, so 404 with "Not Found" gives "404 Not Found".
            val message = response.code().toString() + " " + response.message()
            return RetrofitException(message, url, response, Kind.HTTP, httpException)
        }

        fun networkError(exception: IOException): RetrofitException {
            // Network and unexpected errors carry no URL or response, so both stay null.
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
        }


        /**
         * An existing RetrofitException is returned as is, so converting twice never nests one
         * inside another.
         */
        fun asRetrofitException(throwable: Throwable): RetrofitException {
            if (throwable is RetrofitException) {
                return throwable
            }
            // We had non-200 http error
            if (throwable is HttpException) {
                val response = throwable.response()!!
                return httpError(response.raw().request.url.toString(), response, throwable)
            }
            // A network error happened, otherwise we don't know what happened and simply convert to an unknown error
            return if (throwable is IOException) {
                networkError(throwable)
            } else unexpectedError(throwable)
        }
    }

    override fun toString(): String {
        // The error body is left unread here, because OkHttp lets a body be read only once and
        // callers may still need it.
        return "${super.toString()} : ${kind} : $url"
    }

    enum class Kind {
        /**
         * An [IOException] occurred while communicating to the server.
         */
        NETWORK,

        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,

        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }
}
