/*
 * Decides whether the retry plugin repeats a request after a response arrives, combining status,
 * method and path.
 */
package app.di3

import io.ktor.client.plugins.HttpRequestRetry as RetryConfig
import io.ktor.client.request.HttpRequest as SentRequest
import io.ktor.client.statement.HttpResponse as ServerResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * All three conditions must hold: a status outside 200–299, a POST, and an encoded path containing
 * "user_quiz_answers". A 500 on such a POST gives true, while a failed GET to the same path gives
 * false.
 */
internal val RetryIfPredicate: RetryConfig.ShouldRetryContext.(SentRequest, ServerResponse) -> Boolean = fun RetryConfig.ShouldRetryContext.(request: SentRequest, response: ServerResponse): Boolean {
        return !response.status.isSuccess() &&
            request.method == HttpMethod.Post &&
            request.url.encodedPath.contains("user_quiz_answers")
    }
