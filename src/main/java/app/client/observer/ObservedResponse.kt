/*
 * Presents an ApiResponse whose body comes from a substitute channel. Status, headers, trailers,
 * version and request time are still read from the original response.
 */
package app.client.observer

import app.client.ApiResponse
import app.client.ResponseHandler
import app.client.http.HttpStatus
import app.client.http.ProtocolVersion
import app.client.http.Timestamp
import app.client.util.HeaderSet

import io.ktor.utils.io.ByteReadChannel

import kotlin.coroutines.CoroutineContext

/**
 * Response that reads its body from [content] and forwards every other member to [original].
 */
class ObservedResponse(
    val call: ResponseHandler,
    override val content: ByteReadChannel,
    val original: ApiResponse
) : ApiResponse() {
    /**
     * Captured once at construction, unlike the other members, which are forwarded through getters
     * on every read.
     */
    override val coroutineContext: CoroutineContext = original.coroutineContext

    override val status: HttpStatus
        get() = original.status

    /**
     * Returns the wrapping call rather than the original's call, so code that reaches the call
     * from this response gets the substituted one.
     */
    override val requestCall: ResponseHandler
        get() = call

    override val headers: HeaderSet
        get() = original.headers

    override val trailers: HeaderSet
        get() = original.trailers

    override val version: ProtocolVersion
        get() = original.version

    override val requestTime: Timestamp
        get() = original.requestTime
}
