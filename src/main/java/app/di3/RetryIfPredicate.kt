package app.di3

import httprequest.SentRequest
import httpresponse.ServerResponse
import retry.RetryConfig
import serializer.SessionSerializer
import util.CollectionUtils

/**
 * Retries a response only when all three hold: a non-success status, the submit method, and a path
 * containing user_quiz_answers.
 */
internal val RetryIfPredicate: RetryConfig.ShouldRetryContext.(SentRequest, ServerResponse) -> Boolean = fun RetryConfig.ShouldRetryContext.(request: SentRequest, response: ServerResponse): Boolean {
        return !CollectionUtils.isSuccess(response.status()) &&
            request.method == SessionSerializer.submitMethod &&
            request.url.path.contains("user_quiz_answers")
    }
