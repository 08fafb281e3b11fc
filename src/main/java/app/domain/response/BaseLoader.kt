package app.domain.response

import com.garvovel.core.base.Result
import dt.v_2
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.http.parsing.ParseException
import kv.j_2

abstract class BaseLoader<in P, out T> {

    /**
     * Every Exception is caught here, so callers always get a Result. Each failure is logged first
     * and then mapped to a result type.
     */
    suspend fun executeNow(param: P): Result<T> {
        return try {
            Result.SuccessResult(doExecute(param))
        } catch (e: Exception) {
            when (e) {
                is Result.ServerException -> {
                    // Inclusive on both ends: codes from v_2.c.a through v_2.d.a skip logging but
                    // still become ServerErrorResult.
                    if (v_2.c.a <= e.code && e.code <= v_2.d.a) {
                        // Codes inside this range are not logged
                    } else {
                        // This wraps only the message in a new Exception, so the logged stack
                        // trace starts here, not at the original throw.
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
            // Only these three types keep a code or message. Null pointer, parse, timeout and
            // other exceptions all become UnknownErrorResult.
            when (e) {
                is Result.ServerException -> Result.ServerErrorResult(e.code, e.message)
                is Result.NetworkException -> Result.NetworkErrorResult(e.message)
                is Result.SerializationException -> Result.SerializationErrorResult(e.message)
                else -> Result.UnknownErrorResult()
            }
        }
    }

    abstract suspend fun doExecute(param: P): T
}
