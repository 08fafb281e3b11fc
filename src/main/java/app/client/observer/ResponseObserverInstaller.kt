/*
 * Splits a response body so an observer can read it while the normal pipeline also reads it. A job
 * copies the body into two new channels. One channel goes to the handler on a client coroutine,
 * and the other replaces the response passed down the pipeline.
 */
package app.client.observer

import app.client.ApiResponse
import app.client.ApiService
import app.client.context.ObserverContext
import app.client.pipeline.InterceptorContext
import app.client.util.closeBoth
import app.client.util.copyToBoth

import io.ktor.utils.io.ByteChannel

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.launch

class ResponseObserverInstaller(
    private val config: ResponseObserver,
    private val client: ApiService
) {
    suspend fun invoke(pipeline: InterceptorContext, context: ApiResponse) {
        // A null filter observes every call. Observation is skipped only when the filter
        // explicitly returns false.
        if (config.filter?.invoke(context.requestCall) == false) return

        // Copy the body into two channels: one for the observer, one for the pipeline
        val content = context.content
        val origin0 = ByteChannel(true)
        val origin1 = ByteChannel(true)
        context.launch {
            copyToBoth(content, origin0, origin1)
        }.invokeOnCompletion {
            closeBoth(origin0, origin1)
        }
        val response2 = ObservedClientCall(context.requestCall.client, origin1, context.requestCall).response
        val response1 = ObservedClientCall(context.requestCall.client, origin0, context.requestCall).response
        // Uses the caller's ObserverContext element if one is present, and otherwise an empty
        // context.
        client.launch(coroutineContext[ObserverContext.Key] ?: EmptyCoroutineContext) {
            ResponseBodyCollector(config, response1).collect(this)
        }
        pipeline.proceedWith(response2)
    }
}
