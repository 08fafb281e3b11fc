/*
 * Adapts Retrofit calls to this app's result and exception types. The callback form runs the call
 * asynchronously and reports one ResultValue per outcome. Success wraps the raw Response, while
 * failure carries either a converted transport error or a parsed server error. The fetch forms run
 * the call on the current thread and either return the body or throw ResultValue.ServerException
 * built from the error body.
 */
package com.cyletix.lasting.data.sources.extensions

import com.cyletix.lasting.data.common.ResultValue
import com.cyletix.lasting.data.common.data.BaseResponse
import com.cyletix.lasting.data.common.data.ErrorDetailResponse
import com.cyletix.lasting.data.common.data.ErrorResponse
import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.data.sources.retrofit.RetrofitException
import com.cyletix.lasting.state.common.models.ErrorResult
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T> Call<T>.enqueue(result: (ResultValue<T>) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            result(ResultValue.Failure(RetrofitException.asRetrofitException(t)))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A non-null body counts as success even with an error status, and a successful
            // response with no body, such as a 204, also succeeds.
            if (response.body() != null || response.isSuccessful) {
                result(ResultValue.SuccessResponse(response))
            } else {
                result(
                    ResultValue.Failure(
                        (try {
                            // Gson returns null for an empty body and throws JsonParseException
                            // for malformed JSON; both cases fall back to an error made from the
                            // HTTP code and reason phrase.
                            GsonHelper.gsonBuilder.fromJson<ErrorResult.Server>(
                                response.errorBody()?.charStream(),
                                object : TypeToken<ErrorResult.Server>() {}.type
                            )
                        } catch (e: JsonParseException) {
                            null
                        }) ?: ErrorResult.Server(response.code(), response.message())
                    )
                )
            }
        }
    })
}

/**
 * Blocking call, so it must not run on Android's main thread.
 */
fun <ResponseType> Call<ResponseType>.fetch(): ResponseType? {
    val response = execute()
    // The HTTP status is copied into a BaseResponse body only when the body left statusCode unset.
    if (response.body() is BaseResponse && (response.body() as BaseResponse).statusCode == null) {
        (response.body() as BaseResponse).statusCode = response.code()
    }
    if (response.isSuccessful) {
        return response.body()
    } else {
        val body = response.errorBody()?.string() ?: ""
        // Any error body containing the text "detail" is parsed as ErrorDetailResponse. For
        // example, a 404 with {"detail":"Not found"} throws ServerException(404, "Not found"). An
        // empty body throws with the HTTP reason phrase instead.
        if (body.contains("detail")) {
            var jsonDetailError: ErrorDetailResponse? = null
            if (body.isNotEmpty()) {
                jsonDetailError = GsonHelper.gsonBuilder.fromJson(body,
                    ErrorDetailResponse::class.java)
            }
            val throwMessageDetail =
                jsonDetailError ?: throw ResultValue.ServerException(response.code(),
                    response.message())
            throw ResultValue.ServerException(response.code(),
                throwMessageDetail.detail ?: response.message())
        } else {
            var json: ErrorResponse? = null
            if (body.isNotEmpty()) {
                json = GsonHelper.gsonBuilder.fromJson(body, ErrorResponse::class.java)
            }
            val throwMessage = json ?: throw ResultValue.ServerException(response.code(),
                response.message())
            throw ResultValue.ServerException(response.code(),
                throwMessage.detail ?: response.message())
        }
    }
}

/**
 * The JVM name avoids a clash, because both fetch overloads erase to the same signature. This one
 * skips status handling and returns null as the body of a failed response.
 */
@JvmName("fetch_2")
fun <T : Any?> Call<List<T>>.fetch(): List<T>? {
    return execute().body()
}
