/*
 * Wraps a GET of session_quiz_answers/{sessionId} in a suspend HttpClient lambda, so the caller
 * supplies the client; the body decodes into QuizAnswersResponse.
 */
package app.quiz.remote

import app.quiz.answer.QuizAnswersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal fun fetchSessionQuizAnswersLambda(sessionId: Long): suspend HttpClient.() -> QuizAnswersResponse {
    return {
        get("session_quiz_answers/" + sessionId) {
            contentType(ContentType.Application.Json)
        }.body()
    }
}
