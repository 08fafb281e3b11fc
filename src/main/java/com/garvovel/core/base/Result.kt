/*
 * Models the outcome of an operation as a closed hierarchy: loading and loaded markers, a success
 * holding possibly null data, and message-carrying errors, where only the server error also holds
 * a code. Every case except success is typed Result<Nothing>, so covariance lets each stand in for
 * any Result<T>.
 */
package com.garvovel.core.base

sealed class Result<out T> {
    class LoadingResult : Result<Nothing>() {
        val loading: Boolean = true
    }

    class LoadedResult : Result<Nothing>() {
        val loaded: Boolean = true
    }

    data class SuccessResult<out T>(val data: T?) : Result<T>() {
        /**
         * This override prints data 5 as Success(data=5), with parentheses instead of brackets.
         */
        override fun toString(): String = "Success(data=$data)"
    }

    sealed class ErrorResult(open val message: String) : Result<Nothing>()

    class ServerErrorResult(val code: Int, message: String) : ErrorResult(message)

    class NetworkErrorResult(message: String) : ErrorResult(message)

    class SerializationErrorResult(message: String) : ErrorResult(message)

    /**
     * This error takes no arguments and always carries the fixed message.
     */
    class UnknownErrorResult : ErrorResult("An unknown error occurred, please try again.")

    class ServerException(val code: Int, val error: String) : Exception()

    class NetworkException(val error: String?) : Exception()

    class SerializationException(val error: String?) : Exception()

    override fun toString(): String {
        /**
         * The sealed hierarchy lets this when skip an else branch. The specific error cases come
         * before the ErrorResult branch so that they are matched first.
         */
        return when (this) {
            is LoadingResult -> "Loading[data=$loading]"
            is LoadedResult -> "Loaded[data=$loaded]"
            is SuccessResult -> "Success[data=$data]"
            is ServerErrorResult -> "Server[code=$code, message=$message]"
            is NetworkErrorResult -> "Network[message=$message]"
            is SerializationErrorResult -> "Serialization[message=$message]"
            is UnknownErrorResult -> "Unknown[message=$message]"
            is ErrorResult -> "Error[message=$message]"
        }
    }
}
