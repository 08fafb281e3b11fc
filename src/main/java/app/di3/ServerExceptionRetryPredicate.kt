package app.di3

import httprequest.RequestBuilder
import io.ktor.client.plugins.ServerResponseException
import retry.RetryConfig
import serializer.SessionSerializer

/**
 * Installed as retryOnException by RetryPluginInstaller, alongside the maxRetries value of 3 set
 * there.
 */
internal val ServerExceptionRetryPredicate: RetryConfig.ShouldRetryContext.(RequestBuilder, Throwable) -> Boolean = fun RetryConfig.ShouldRetryContext.(request: RequestBuilder, cause: Throwable): Boolean {
        // Every exception is retried; the path check does not change the result.
        if (cause is ServerResponseException && request.method == SessionSerializer.submitMethod) {
            request.url.pathString().contains("user_quiz_answers")
        }
        return true
    }
