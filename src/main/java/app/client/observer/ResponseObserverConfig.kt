/*
 * Pairs an optional per-call filter with a suspending body handler, and registers the pair under a
 * typed key.
 */
package app.client.observer

import app.client.ApiResponse
import app.client.ResponseHandler
import app.client.util.TypedKey

class ResponseObserver(
    val filter: ((ResponseHandler) -> Boolean)?,
    val responseHandler: suspend (ApiResponse) -> Unit
) {
    companion object Plugin {
        val key: TypedKey<ResponseObserver> = TypedKey("BodyInterceptor")
    }
}
