/*
 * Wraps a suspending operation so callers always get a Result instead of an exception. Subclasses
 * implement doExecute, and executeNow, invoke and execute all run it the same way. A caught
 * exception passes through two when blocks in turn. The first passes selected kinds to j_2.W0
 * under a tag naming the kind. The second maps the exception to the error Result that is returned.
 */
package app.domain.response

import com.garvovel.core.base.Result
import io.ktor.http.HttpStatusCode
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.http.parsing.ParseException
import kv.j_2

abstract class BaseLoader<in P, out T> {

    /**
     * Only ServerException, NetworkException and SerializationException keep their details; every
     * other exception, including timeouts, ParseException and NullPointerException, ends as
     * UnknownErrorResult.
     */
    suspend fun executeNow(param: P): Result<T> {
        return try {
            Result.SuccessResult(doExecute(param))
        } catch (e: Exception) {
            when (e) {
                is Result.ServerException -> {
                    // Inclusive on both ends: codes from 200 (OK) through 300 (Multiple Choices)
                    // skip logging but still become ServerErrorResult.
                    if (HttpStatusCode.OK.value <= e.code && e.code <= HttpStatusCode.MultipleChoices.value) {
                        // Codes inside this range are not logged
                    } else {
                        // For server codes outside the range, a new Exception built from the
                        // message is passed here rather than e itself.
                        j_2.W0(
                            "ResponseException",
                            "Status Code: ${e.code} ${e.message}",
                            Exception(e.message)
                        )
                    }
                }

                is Result.NetworkException -> j_2.W0(
                    "NetworkException",
                    "Network | IOException: ${e.message}",
                    e
                )

                is Result.SerializationException -> j_2.W0(
                    "SerializationException",
                    "Serialization: ${e.message}",
                    e
                )

                is NullPointerException -> j_2.W0(
                    "NullPointerException",
                    e.message,
                    e
                )

                is ParseException -> {
                    // Parse errors are not logged
                }

                is SocketTimeoutException -> j_2.W0(
                    "SocketTimeoutException",
                    e.message,
                    e
                )

                is ConnectTimeoutException -> j_2.W0(
                    "ConnectTimeoutException",
                    e.message,
                    e
                )

                else -> j_2.W0(
                    "UnknownException",
                    e.message,
                    e
                )
            }
            // The first when only has side effects; this one picks the return value, so a
            // NetworkException whose error is null gives NetworkErrorResult("").
            when (e) {
                is Result.ServerException -> Result.ServerErrorResult(e.code, e.error)
                is Result.NetworkException -> Result.NetworkErrorResult(e.error ?: "")
                is Result.SerializationException -> Result.SerializationErrorResult(e.error ?: "")
                else -> Result.UnknownErrorResult()
            }
        }
    }

    /**
     * Same as executeNow, so a loader can be called like a function.
     */
    suspend operator fun invoke(param: P): Result<T> = executeNow(param)

    suspend fun execute(param: P): Result<T> = executeNow(param)

    /**
     * Its return value is wrapped in SuccessResult, and any Exception it throws becomes an error
     * result.
     */
    abstract suspend fun doExecute(param: P): T
}
