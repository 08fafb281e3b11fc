/*
 * Exposes an ApiRequest whose status, coroutine context, attributes, method and URL are read from
 * the wrapped delegate on every access. The values therefore follow the delegate rather than being
 * copied when the wrapper is built.
 */
package app.client.observer

import app.client.ApiRequest
import app.client.ResponseHandler
import app.client.http.HttpStatus
import app.client.http.RequestMethod
import app.client.http.RequestUrl
import app.client.util.AttributeMap

import kotlin.coroutines.CoroutineContext

/**
 * Request that forwards every member to [delegate].
 */
class DelegatingCall(call: ResponseHandler, val delegate: ApiRequest) : ApiRequest {
    override val status: HttpStatus
        get() = delegate.status

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    override val attributes: AttributeMap
        get() = delegate.attributes

    override val method: RequestMethod
        get() = delegate.method

    override val url: RequestUrl
        get() = delegate.url
}
