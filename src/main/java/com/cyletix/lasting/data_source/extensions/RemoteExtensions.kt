/*
 * Runs Retrofit calls synchronously and turns HTTP failures into thrown Result.ServerException
 * values, and logs exceptions by kind. fetch returns the body when the call succeeds, first
 * filling a missing statusCode on BaseResponse bodies from the HTTP code. On failure it builds the
 * exception message from the error body's detail field or from the HTTP reason phrase.
 * logException logs through Timber with a tag naming the exception kind, and swaps
 * UnknownHostException for a Result.NetworkException that the caller gets back instead.
 */
package com.cyletix.lasting.data_source.extensions

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.common.responses.ErrorDetailResponse
import com.cyletix.lasting.data.common.responses.ErrorResponse
import com.cyletix.lasting.data_source.common.GsonHelper
import com.google.gson.JsonParseException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import timber.log.Timber

/**
 * Tag is the runtime class's simple name plus ">", e.g. "ActivityLocalRepositoryImpl>"; a class
 * with no simple name gives "null>".
 */
fun <T : Any> T.TAG(): String = this::class.simpleName + ">"

fun <ResponseType> Call<ResponseType>.fetch(): ResponseType {
    // execute blocks the calling thread; network errors such as UnknownHostException or
    // SocketTimeoutException are thrown straight out to the caller.
    val response = this.execute()

    val bodyResponse = response.body()
    // Retrofit only has a body on success, and a statusCode the server already sent is kept.
    if (bodyResponse is BaseResponse
        && bodyResponse.statusCode == null
    ) {
        bodyResponse.statusCode = response.code()
    }

    return if (response.isSuccessful)
        response.body() as ResponseType
    else {
        // string() consumes the error stream, so it is read once here; a missing error body
        // becomes "".
        val responseErrorBody = response
            .errorBody()
            ?.string()
            .orEmpty()

        // With no error text the message is the HTTP reason phrase, e.g. 503 with "Service
        // Unavailable".
        if (responseErrorBody.isBlank()) {
            throw Result.ServerException(response.code(), response.message())
        }

        // The shape is chosen by a substring test on the raw text, and malformed JSON makes
        // fromJson throw a Gson exception instead of a ServerException.
        if (responseErrorBody.contains("detail")) {
            val error: ErrorDetailResponse? = if (responseErrorBody.isBlank()) {
                null
            } else {
                GsonHelper.getGsonBuilder().fromJson(
                    responseErrorBody,
                    ErrorDetailResponse::class.java
                )
            }

            if (error == null) {
                throw Result.ServerException(response.code(), response.message())
            } else {
                throw Result.ServerException(response.code(), error.detail ?: response.message())
            }
        } else {
            val error: ErrorResponse? = if (responseErrorBody.isBlank()) {
                null
            } else {
                GsonHelper.getGsonBuilder().fromJson(responseErrorBody, ErrorResponse::class.java)
            }

            if (error == null) {
                throw Result.ServerException(response.code(), response.message())
            } else {
                throw Result.ServerException(response.code(), error.detail ?: response.message())
            }
        }
    }
}

fun Exception.logException(): Exception {
    when (this) {
        is Result.ServerException -> {
            // Codes 200 to 300 inclusive are not logged; 404 logs "Status Code: 404 ..." under tag
            // "HTTP".
            if (this.code !in 200..300) {
                "Status Code: ${this.code} $message".logException(
                    exceptionCodeType = "HTTP",
                    exception = Exception(message)
                )
            }
        }
        is NullPointerException -> {
            message.logException(exceptionCodeType = "NullPointerException", exception = this)
        }
        is JsonParseException -> {
            message.logException(exceptionCodeType = "JsonParseException", exception = this)
        }
        is UnknownHostException -> {
            // Not logged; every other branch returns the receiver itself.
            return Result.NetworkException("Please check your internet settings and try again.")
        }
        is SocketTimeoutException -> {
            message.logException(exceptionCodeType = "SocketTimeoutException", exception = this)
        }
        else -> message.logException(exception = this)
    }

    return this
}

/**
 * Nothing is logged when the message is null.
 */
private fun String?.logException(
    exceptionCodeType: String = "UnknownException",
    exception: Throwable
) {
    this?.let { exceptionMsg: String ->
        Timber.tag(exceptionCodeType).e(exception, exceptionMsg)
    }
}
