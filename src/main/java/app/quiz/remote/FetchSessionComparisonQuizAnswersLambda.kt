/*
 * Returns a suspend HttpClient-receiver lambda that GETs session_comparisons/{sessionId} and
 * decodes the body; no request is sent until a caller runs it on a client.
 */
package app.quiz.remote

import app.quiz.answer.SessionComparisonQuizAnswersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal fun fetchSessionComparisonQuizAnswersLambda(sessionId: Long): suspend HttpClient.() -> SessionComparisonQuizAnswersResponse {
    return {
        get("session_comparisons/" + sessionId) {
            contentType(ContentType.Application.Json)
        }.body()
    }
}
