/*
 * Implements QuizAnswersRepository against the remote API by running each QuizAnswersApiService
 * call synchronously through AppUtils.execute. Each result is cast to the response type it should
 * have and handed to a QuizAnswersConverter.fromResponse overload, which turns it into domain
 * objects. Each method sets the log tag and writes a debug line before it makes the request. Any
 * failure from execute or the converter reaches the caller directly, because no method catches
 * anything.
 */
package quiz.remote

import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswers
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.converter.QuizAnswersConverter
import com.cyletix.lasting.data.quiz_answers.requests.CreateQuizAnswerRequest
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswerResponse
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.SessionComparisonQuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.SharedQuizAnswersResponse
import logging.Logger

class QuizAnswersRemoteRepository(private val apiService: QuizAnswersApiService): QuizAnswersRepository {
    override fun fetchSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer> {
        // The tag is set again on every call, right before the debug message that it labels.
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("fetching session [$sessionId] comparison quiz answers from remote server")
        // A null response throws NullPointerException at the !! below, so this method never
        // returns an empty result in its place.
        val response = AppUtils.execute(apiService.getSessionComparisonQuizAnswers(sessionId)) as SessionComparisonQuizAnswersResponse?
        return QuizAnswersConverter.fromResponse(response!!)
    }

    override fun fetchSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("fetching session [$sessionId] quiz answers from remote server")
        // This method, like the shared and user fetches, passes a possibly-null response straight
        // to the converter, so that converter decides what null becomes.
        val response = AppUtils.execute(apiService.getSessionQuizAnswers(sessionId)) as QuizAnswersResponse?
        return QuizAnswersConverter.fromResponse(response)
    }

    override fun fetchSharedQuizAnswers(sessionId: Long): SessionQuizAnswers {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("fetching shared session [$sessionId] quiz answers from remote server")
        val response = AppUtils.execute(apiService.getSharedQuizAnswers(sessionId)) as SharedQuizAnswersResponse?
        return QuizAnswersConverter.fromResponse(response)
    }

    override fun fetchUserQuizAnswers(): List<SessionQuizAnswer> {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("fetching user quiz answers from remote server")
        val response = AppUtils.execute(apiService.getUserQuizAnswers()) as QuizAnswersResponse?
        return QuizAnswersConverter.fromResponse(response)
    }

    override fun saveQuizAnswer(pageId: Long, request: CreateQuizAnswerRequest): SessionQuizAnswer {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("saving quiz answer for page [$pageId] from remote server")
        // Like the comparison fetch, a null response from the save throws here instead of
        // returning anything.
        val response = AppUtils.execute(apiService.saveQuizAnswer(pageId, request)) as QuizAnswerResponse?
        return QuizAnswersConverter.fromResponse(response!!)
    }
}
