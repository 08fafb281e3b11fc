/*
 * Reads and submits quiz answers over HTTP and turns the JSON responses into domain models. Each
 * method runs one GET or POST inside executeRequest, using a relative path that usually ends in
 * the session id, and decodes the body into a response type. The result is then mapped inline or
 * by SessionQuizMapper. The methods share only the HttpClient and keep no state of their own, so
 * they can be called in any order.
 */
package app.quiz.remote

import app.enums.QuizType
import app.enums.TagType
import app.quiz.answer.SessionComparisonQuizAnswersResponse
import app.quiz.answer.QuizAnswerResponse
import app.quiz.answer.QuizAnswersResponse
import app.quiz.answer.SharedQuizAnswersResponse
import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import com.garvovel.core.domain.model.SharedSessionQuizAnswer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logTag
import quiz.SessionQuizMapper
import network.executeRequest
import quizanswer.CreateQuizAnswerRequest

/**
 * Remote data source for quiz answers, backed by the HTTP client.
 */
class QuizAnswerRemoteDataSourceImpl(
    private val api: HttpClient
) : QuizAnswerRemoteDataSource {

    override suspend fun fetchQuizAnswersForSession(
        sessionId: Long
    ): SessionQuizAnswers {
        // Each entry in response.data is one user's answers. The entries are regrouped below into
        // a map keyed by userId.
        val response =
            api.executeRequest<SharedQuizAnswersResponse> {
                get("shared_quiz_answers/$sessionId") {
                    contentType(ContentType.Application.Json)
                }.body()
            }

        val quizAnswers = HashMap<Long, List<SharedSessionQuizAnswer>>()
        // Only the first and last entries are read, and any in between are ignored. With a single
        // entry both reads hit the same user, so the map ends up with one key. If both entries
        // share a userId, the last one overwrites the first. An empty list leaves the map
        // empty.
        response.data.takeIf { it.isNotEmpty() }?.let {
            // First entry
            val firstUser = it.first()
            // Every answer must carry an id. A null id throws NullPointerException out of this
            // method, and nothing here catches it.
            quizAnswers[firstUser.userId] = firstUser.quizAnswers.map { answer ->
                SharedSessionQuizAnswer(
                    answer.id!!,
                    QuizType.fromValue(answer.quizType),
                    answer.userId,
                    answer.pageId,
                    answer.answer,
                    answer.selections
                )
            }.toList()

            // Last entry
            val secondUser = it.last()
            // The same mapping as the first entry. Keep the two blocks identical, or the two
            // users' answers will be built differently.
            quizAnswers[secondUser.userId] = secondUser.quizAnswers.map { answer ->
                SharedSessionQuizAnswer(
                    answer.id!!,
                    QuizType.fromValue(answer.quizType),
                    answer.userId,
                    answer.pageId,
                    answer.answer,
                    answer.selections
                )
            }.toList()
        }

        // The map holds zero, one or two users, depending on the cases described above.
        return SessionQuizAnswers(quizAnswers = quizAnswers)
    }

    override suspend fun submitQuizAnswer(
        sessionId: Long,
        quizAnswer: CreateQuizAnswerRequest
    ): SessionQuizAnswer {
        val response =
            api.executeRequest<QuizAnswerResponse> {
                post("user_quiz_answers/$sessionId") {
                    contentType(ContentType.Application.Json)
                    // The CreateQuizAnswerRequest is passed as-is as the request body. The
                    // server's created answer comes back in response.data.
                    setBody(quizAnswer)
                }.body()
            }
        return SessionQuizMapper.toSessionQuizAnswer(response.data)
    }

    override suspend fun fetchSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer> {
        val response =
            api.executeRequest<SessionComparisonQuizAnswersResponse> {
                get("comparison_quiz_answers/$sessionId").body()
            }

        // Mapping failures are logged and yield an empty list
        return try {
            // A null data or null sharedQuizAnswers gives an empty list. Missing answer text
            // becomes "", and missing selections or tags become empty lists.
            response.data?.sharedQuizAnswers?.map { answer ->
                SharedComparisonQuizAnswer(
                    answer.pageId,
                    answer.pageTitle,

                    answer.userAnswer.orEmpty(),
                    answer.partnerAnswer.orEmpty(),
                    answer.userSelections.orEmpty(),
                    answer.partnerSelections.orEmpty(),

                    answer.userTags?.let {
                        // Null tags are dropped first, then blank strings are skipped, and the
                        // rest go to TagType.fromValue. mapNotNull also drops a null result. For
                        // example, ["x", null, " "] sends only "x" to fromValue.
                        it.filterNotNull().mapNotNull { it.takeIf { it.isBlank().not() }?.let { TagType.fromValue(it) } }
                    }.orEmpty(),

                    answer.partnerTags?.let {
                        it.filterNotNull().mapNotNull { it.takeIf { it.isBlank().not() }?.let { TagType.fromValue(it) } }
                    }.orEmpty(),
                )
            }.orEmpty()
        } catch (e: Exception) {
            // An exception with a null message is swallowed without a log entry. The request runs
            // before the try, so its failures are not caught here.
            e.message?.let { Logger.log(LogLevel.WARNING, SessionQuizMapper.logTag(), null, it) }
            emptyList()
        }
    }

    override suspend fun fetchSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {
        val response =
            api.executeRequest<QuizAnswersResponse> {
                get("user_quiz_answers/$sessionId").body()
            }

        // Unlike submitQuizAnswer, the whole response is handed to the mapper, not just its data.
        return SessionQuizMapper.toSessionQuizAnswers(response)
    }

    /**
     * Not tied to a session: the path is fixed, so this returns the answers the server gives for
     * that endpoint.
     */
    override suspend fun fetchQuizAnswers(): List<SessionQuizAnswer> {
        val response =
            api.executeRequest<QuizAnswersResponse> {
                get("user_quiz_answers/quiz_answers") {
                    contentType(ContentType.Application.Json)
                }.body()
            }

        return SessionQuizMapper.toSessionQuizAnswers(response)
    }
}
