/*
 * Declares the Retrofit calls that read and save quiz answers. Reads take a session id in the URL.
 * Saves send a CreateQuizAnswerRequest by PUT to the answer's id, through either of two methods
 * that share one endpoint and differ in response type and in the Retry annotation.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.data_source.remote.utils.annotations.Retry
import com.cyletix.lasting.legacy.webservice.data.user_quiz.CreateQuizAnswerRequest
import com.cyletix.lasting.legacy.webservice.data.user_quiz.CreateQuizAnswersResponse
import com.cyletix.lasting.legacy.webservice.data.user_quiz.QuizAnswerResponse
import com.cyletix.lasting.legacy.webservice.data.user_quiz.SharedQuizAnswersResponse
import com.cyletix.lasting.legacy.webservice.data.user_quiz.UserQuizResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserQuizService {
    /**
     * Retrofit rejects a null value for a path parameter with an IllegalArgumentException, so the
     * nullable type lets a null reach that runtime check instead of being stopped by the compiler.
     */
    @GET("session_quiz_answers/{id}")
    fun getQuizAnswerDetails(@Path("id") sessionID: Int?): Call<UserQuizResponse>

    @GET("user_quiz_answers/quiz_answers")
    fun getQuizAnswers(): Call<UserQuizResponse>

    @Deprecated("")
    @GET("shared_quiz_answers/{id}")
    fun getSharedQuizAnswers(@Path("id") sessionID: Int): Call<SharedQuizAnswersResponse>

    @GET("session_comparisons/{id}")
    fun getSessionComparisons(@Path("id") sessionID: Int): Call<SharedQuizAnswersResponseNew>

    @PUT("user_quiz_answers/{id}")
    fun saveUpdateQuizAnswer(
        @Path("id") pageId: Int,
        @Body request: CreateQuizAnswerRequest
    ): Call<CreateQuizAnswersResponse>

    @Retry
    @PUT("user_quiz_answers/{id}")
    fun saveUpdateQuizAnswerNew(
        @Path("id") pageId: Int,
        @Body request: CreateQuizAnswerRequest
    ): Call<QuizAnswerResponse>
}
