/*
 * Serves quiz answers from QuizAnswerCache first and falls back to QuizAnswerRemoteDataSource,
 * writing each remote result back into the cache so the next read for the same key stays local.
 * What counts as a miss differs: a null shared-answers object, or an empty list for the other
 * lookups. Saving writes a local copy before the network call, then saves the server's answer too.
 */
package app.quiz

import app.enums.QuizType
import app.quiz.cache2.QuizAnswerCache
import app.quiz.remote.QuizAnswerRemoteDataSource
import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import quizanswer.CreateQuizAnswerRequest

internal class QuizAnswerRepositoryImpl(
    private val localDataSource: QuizAnswerCache,
    private val remoteDataSource: QuizAnswerRemoteDataSource
) : QuizAnswerRepository {

    override suspend fun fetchSharedQuizAnswers(sessionId: Long): SessionQuizAnswers {
        // Only a null from the cache triggers the remote fetch; the fetched object is stored under
        // the same sessionId before it is returned.
        return localDataSource.getSharedQuizAnswers(sessionId) ?: remoteDataSource
            .fetchQuizAnswersForSession(sessionId).also { sessionQuizAnswers ->
                localDataSource.saveSharedQuizAnswers(sessionId, sessionQuizAnswers)
            }
    }

    override suspend fun saveQuizAnswer(sessionId: Long, createQuizAnswerRequest: CreateQuizAnswerRequest): SessionQuizAnswer {
        // Builds a local copy of the request with id 0, turning null answer or selection arrays
        // into empty sets so the cached answer never holds nulls.
        val userSessionQuizAnswer: SessionQuizAnswer = createQuizAnswerRequest.quizAnswer.let { createQuizAnswer ->
            SessionQuizAnswer(
                id = 0L,
                quizType = QuizType.fromValue(createQuizAnswer.quizType),
                pageId = createQuizAnswer.pageId,
                answers = createQuizAnswer.answer?.let { intArray ->
                    intArray.toSet()
                } ?: emptySet(),
                selections = createQuizAnswer.selections?.let { stringArray ->
                    stringArray.toSet()
                } ?: emptySet()
            )
        }

        localDataSource.saveUserQuizAnswer(userSessionQuizAnswer)

        // If submitQuizAnswer throws, the exception propagates and the id-0 copy is the only one
        // this method has saved.
        return remoteDataSource.submitQuizAnswer(sessionId, createQuizAnswerRequest).also { localDataSource.saveUserQuizAnswer(it) }
    }

    override suspend fun fetchSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer> {
        // An empty cached list counts as a miss, so a session whose stored list is empty queries
        // the remote source on every call.
        return localDataSource.getSessionComparisonQuizAnswers(sessionId).takeIf { it.isNotEmpty()
        } ?: remoteDataSource.fetchSessionComparisonQuizAnswers(sessionId).also { sharedComparisonQuizAnswers ->
            localDataSource.setSessionComparisonQuizAnswers(sessionId, sharedComparisonQuizAnswers)
        }
    }

    override suspend fun fetchSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {
        return localDataSource.getSessionQuizAnswers(sessionId).takeIf {
            it.isNotEmpty()
        } ?: remoteDataSource.fetchSessionQuizAnswers(sessionId).also { sessionQuizAnswers ->
            localDataSource.setSessionQuizAnswers(sessionId, sessionQuizAnswers)
        }
    }

    override suspend fun fetchUserQuizAnswers(useCache: Boolean): List<SessionQuizAnswer> {
        return if (useCache) {
            localDataSource.getUserQuizAnswers().takeIf { it.isNotEmpty()
            }
        } else {
            // A null here, from useCache false or an empty cache, falls through to the remote
            // fetch, whose list replaces the cached user answers.
            null
        } ?: remoteDataSource.fetchQuizAnswers().also { sessionQuizAnswers ->
            localDataSource.setUserQuizAnswers(sessionQuizAnswers)
        }
    }
}
