/*
 * Builds a call that reuses the original call's request and response metadata, but serves the
 * response body from the supplied channel.
 */
package app.client.observer

import app.client.ApiService
import app.client.ResponseHandler

import io.ktor.utils.io.ByteReadChannel

class ObservedClientCall(
    client: ApiService,
    content: ByteReadChannel,
    originCall: ResponseHandler
) : ResponseHandler(client) {
    init {
        request = DelegatingCall(this, originCall.request)
        response = ObservedResponse(this, content, originCall.response)
    }
}
