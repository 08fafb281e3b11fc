/*
 * Retrofit POST endpoints for sign-in and account creation. Email sign-in, Facebook sign-in and
 * email sign-up each send their request object as the body and answer with an AuthResponse. The
 * password reset request answers with a ResetPasswordResponse instead.
 */
package com.cyletix.lasting.data_source.remote.auth

import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data.auth.responses.AuthResponse
import com.cyletix.lasting.data.auth.responses.ResetPasswordResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiService {
    @POST("user_token")
    fun authenticateEmail(@Body request: AuthenticateEmailRequest): Call<AuthResponse>

    @POST("facebook_user_token")
    fun authenticateFacebook(@Body request: AuthenticateFacebookRequest): Call<AuthResponse>

    @POST("users")
    fun createAccountEmail(@Body request: CreateAccountEmailRequest): Call<AuthResponse>

    @POST("passwords")
    fun requestResetPassword(@Body request: ResetPasswordRequest): Call<ResetPasswordResponse>
}
