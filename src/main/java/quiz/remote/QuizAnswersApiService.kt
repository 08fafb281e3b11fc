/*
 * Retrofit interface for the remote quiz-answer endpoints: one PUT that saves an answer and four
 * GETs that read answer sets. Each method returns an unexecuted Retrofit Call, so nothing reaches
 * the network until the caller executes it; QuizAnswersRemoteRepository does this through
 * AppUtils.execute.
 */
package quiz.remote

import com.cyletix.lasting.data.quiz_answers.requests.CreateQuizAnswerRequest
import com.cyletix.lasting.data_source.remote.utils.annotations.Retry
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswerResponse
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.SessionComparisonQuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.SharedQuizAnswersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface QuizAnswersApiService {
    @Retry
    @PUT("user_quiz_answers/{id}")
    fun saveQuizAnswer(
        @Path("id") pageId: Long,
        @Body request: CreateQuizAnswerRequest,
    ): Call<QuizAnswerResponse>

    /**
     * The session id fills the {id} segment, the same as in the two other session-scoped GETs.
     */
    @GET("shared_quiz_answers/{id}")
    fun getSharedQuizAnswers(@Path("id") sessionID: Long): Call<SharedQuizAnswersResponse>

    @GET("session_comparisons/{id}")
    fun getSessionComparisonQuizAnswers(@Path("id")sessionID: Long): Call<SessionComparisonQuizAnswersResponse>

    /**
     * Takes no id, so the server must pick the answers from the request itself.
     */
    @GET("user_quiz_answers/quiz_answers")
    fun getUserQuizAnswers(): Call<QuizAnswersResponse>

    @GET("session_quiz_answers/{id}")
    fun getSessionQuizAnswers(@Path("id")sessionID: Long): Call<QuizAnswersResponse>

}
