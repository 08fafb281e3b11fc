/*
 * Declares the Retrofit calls for the user account: sign-up, profile and next-session reads,
 * profile edits, pairing, suspension, data export and subscription codes. Several methods share
 * PUT users/{id} and differ only in the body type, so on the wire they are told apart only by
 * their bodies. The rest use fixed paths under users or subscription_codes that need no id.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.legacy.webservice.data.auth.AuthResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.user.CreateUserRequest
import com.cyletix.lasting.legacy.webservice.data.user.SubscribeUserRequest
import com.cyletix.lasting.legacy.webservice.data.user.SubscriptionCodeValidationRequest
import com.cyletix.lasting.legacy.webservice.data.user.SubscriptionCodeValidationResponse
import com.cyletix.lasting.legacy.webservice.data.user.UpdateAllowDailyReflectionsAtRequest
import com.cyletix.lasting.legacy.webservice.data.user.UpdatePartnerNotificationsRequest
import com.cyletix.lasting.legacy.webservice.data.user.UpdateUserRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserService {
    /**
     * Answers with an AuthResponse, the same type as the login calls in AuthService, rather than a
     * UserResponse.
     */
    @POST("users")
    fun createUser(@Body request: CreateUserRequest): Call<AuthResponse>

    @GET("users/profile")
    fun getProfile(): Call<UserResponse>

    @GET("users/next_session")
    fun getNextSession(): Call<SessionResponse>

    @PUT("users/{id}")
    fun updateAllowedDailyReflection(
        @Path("id") userID: Int,
        @Body request: UpdateAllowDailyReflectionsAtRequest
    ): Call<UserResponse>

    /**
     * Uses the same PUT users/{id} and UpdateUserRequest body as updatePartnerDetails and
     * updatePremiumStatus, so these three send identical requests when given the same body.
     */
    @PUT("users/{id}")
    fun usePartnerCode(@Path("id") userID: Int, @Body request: UpdateUserRequest): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePartnerNotifications(
        @Path("id") userID: Int,
        @Body request: UpdatePartnerNotificationsRequest
    ): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePartnerDetails(
        @Path("id") userID: Int,
        @Body request: UpdateUserRequest
    ): Call<UserResponse>

    @PUT("users/unpair")
    fun unpairUser(): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePremiumStatus(@Path("id") userID: Int, @Body request: UpdateUserRequest): Call<UserResponse>

    @PUT("users/suspend")
    fun deleteUser(): Call<UserResponse>

    @PUT("users/coaching_chat_opened")
    fun markCoachingChatOpened(): Call<UserResponse>

    /**
     * Void as the body type means Retrofit discards any response body, so callers see only the
     * status.
     */
    @POST("users/export_data")
    fun generateExport(): Call<Void>

    @POST("users/subscribe")
    fun useLastingCode(@Body request: SubscribeUserRequest): Call<UserResponse>

    @POST("subscription_codes/validate")
    fun validateSubscriptionCode(@Body request: SubscriptionCodeValidationRequest): Call<SubscriptionCodeValidationResponse>
}
