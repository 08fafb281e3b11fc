/*
 * Wraps the outcome of a data operation as a success with a value, an error with a message, or a
 * loading flag. Error, Loading and Loaded extend Result<Nothing>, so they fit any Result type.
 */
package com.cyletix.lasting.data.common

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * It is abstract, so callers match Server, Network or Unknown.
     */
    abstract class Error(val message: String) : Result<Nothing>()
    class Server(val code: Int, message: String) : Error(message)
    class Network(message: String) : Error(message)
    class Unknown(message: String) : Error(message)

    //Error Throwable
    class ServerException(val code: Int, val error: String) : Exception()
    class NetworkException(val error: String) : Exception()

    class Loading(val isLoading: Boolean = true) : Result<Nothing>()
    class Loaded(val isLoaded: Boolean = true) : Result<Nothing>()

    /**
     * The subtypes come before Error in the when because each of them is also an Error.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Server -> "Server[code=$code, message=$message]"
            is Network -> "Network[message=$message]"
            is Unknown -> "Unknown[message=$message]"
            is Error -> "Error[message=$message]"
            is Loading -> "Loading[data=$isLoading]"
            is Loaded -> "Loaded[data=$isLoaded]"
        }
    }
}
