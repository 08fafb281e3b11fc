/*
 * Sealed result type that holds a raw Retrofit response, a decoded value or a failure payload, and
 * declares exception classes that carry a throwable, a code with message, or network error text.
 */
package com.cyletix.lasting.data.common

import retrofit2.Response

sealed class ResultValue<T> {
    data class SuccessResponse<T>(val response: Response<T>) : ResultValue<T>()
    data class Success<T>(val data: T) : ResultValue<T>()
    data class Failure<T>(val serverError: Any?) : ResultValue<T>()

    class ServerExceptionThrowable(val throwable: Throwable) : Exception()
    class ServerException(val code: Int, val error: String) : Exception()
    class NetworkException(val error: String) : Exception()

    /**
     * The when needs no else branch because the three data classes are the only ResultValue
     * subtypes, while the nested exceptions extend Exception instead.
     */
    override fun toString(): String {
        return when(this) {
            is SuccessResponse<*> -> "Success[data=$response]"
            is Success<*> -> "Success[data=$data]"
            is Failure<*> -> "Failure[message=$serverError]"
        }
    }
}
