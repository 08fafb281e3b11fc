package app.client.observer

import app.client.ApiResponse

import kotlinx.coroutines.CoroutineScope

class ResponseBodyCollector(
    private val config: ResponseObserver,
    private val response: ApiResponse
) {
    suspend fun collect(scope: CoroutineScope) {
        // Every Throwable is swallowed, cancellation included, so the leftover content below is
        // still handled.
        try {
            config.responseHandler(response)
        } catch (cause: Throwable) {
            // failures of the observer's handler are ignored
        }
        // drain whatever the handler left unread
        val channel = response.content
        if (!channel.o()) {
            channel.k()
        }
    }
}
