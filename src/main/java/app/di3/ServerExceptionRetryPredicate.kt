package app.di3

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.HttpRequestRetry as RetryConfig
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

/**
 * Installed as retryOnException by RetryPluginInstaller, alongside the maxRetries value of 3 set
 * there.
 */
internal val ServerExceptionRetryPredicate: RetryConfig.ShouldRetryContext.(RequestBuilder, Throwable) -> Boolean = fun RetryConfig.ShouldRetryContext.(request: RequestBuilder, cause: Throwable): Boolean {
        // A POST that failed with a server error is retried only when the path check passes.
        if (cause is ServerResponseException && request.method == HttpMethod.Post) {
            return request.url.encodedPath.contains("user_quiz_answers")
        }
        return true
    }
