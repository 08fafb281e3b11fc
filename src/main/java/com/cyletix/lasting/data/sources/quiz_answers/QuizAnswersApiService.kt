package com.cyletix.lasting.data.sources.quiz_answers

import com.cyletix.lasting.data.quiz_answers.data.CreateQuizAnswerRequest
import com.cyletix.lasting.data.quiz_answers.data.QuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both creating and editing send CreateQuizAnswerRequest as a POST. Only the {id} segment marks an
 * edit, and it carries a page ID there. The detail and shared lookups put a session ID in the same
 * position.
 */
interface QuizAnswersApiService {

    /**
     * Gets user's new quiz answers
     */
    @GET("user_quiz_answers/quiz_answers")
    fun getQuizAnswers(): Call<QuizAnswersResponse>

    /**
     * Gets previously answered user's quiz answers
     * @param sessionID - session ID to load quiz questions from
     */
    @GET("session_quiz_answers/{id}")
    fun getQuizAnswerDetails(@Path("id") sessionID: Long): Call<QuizAnswersResponse>

    /**
     * Gets user's shared quiz answers
     */
    @GET("shared_quiz_answers/{id}")
    fun getSharedQuizAnswers(@Path("id") sessionID: Long ): Call<SharedQuizAnswersResponse>

    /**
     * Creates a new quiz answer
     * @param request - Request to create a quiz answer
     */
    @POST("user_quiz_answers")
    fun createQuizAnswer(@Body request: CreateQuizAnswerRequest): Call<QuizAnswersResponse>

    /**
     * Edits an existing user quiz answer
     * @param pageId - Page ID to which this quiz answer is edited
     * @param request -Request to create a quiz answer
     */
    @POST("user_quiz_answers/{id}")
    fun editQuizAnswer(@Path("id") pageId: Long, @Body request: CreateQuizAnswerRequest): Call<QuizAnswersResponse>

}
