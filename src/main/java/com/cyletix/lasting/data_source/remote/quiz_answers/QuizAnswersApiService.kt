/*
 * Declares the Retrofit endpoints for quiz answers: the user's answers, a session's answers,
 * answers shared for a session, and creating or editing one.
 */
package com.cyletix.lasting.data_source.remote.quiz_answers

import com.cyletix.lasting.data.quiz_answers.requests.CreateQuizAnswerRequest
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.SharedQuizAnswersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuizAnswersApiService {
    @GET("user_quiz_answers/quiz_answers")
    fun getQuizAnswers(): Call<QuizAnswersResponse>

    /**
     * The path id here is a session id.
     */
    @GET("session_quiz_answers/{id}")
    fun getQuizAnswerDetails(@Path("id") sessionID: Long): Call<QuizAnswersResponse>

    @GET("shared_quiz_answers/{id}")
    fun getSharedQuizAnswers(@Path("id") sessionID: Long): Call<SharedQuizAnswersResponse>

    @POST("user_quiz_answers")
    fun createQuizAnswer(@Body request: CreateQuizAnswerRequest): Call<QuizAnswersResponse>

    /**
     * Editing reuses POST and CreateQuizAnswerRequest, so only the pageId in the path sets it
     * apart from creating.
     */
    @POST("user_quiz_answers/{id}")
    fun editQuizAnswer(@Path("id") pageId: Long, @Body request: CreateQuizAnswerRequest): Call<QuizAnswersResponse>

}
