/*
 * Declares the sign-in and password-reset endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method returns an unsent Call that runs only when executed
 * or enqueued.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.legacy.webservice.data.auth.AuthResponse
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthService {
    @POST("user_token")
    fun authenticate(@Body request: AuthenticateEmailRequest): Call<AuthResponse>

    /**
     * Overloads authenticate: Kotlin picks this one when the argument is an
     * AuthenticateFacebookRequest, and it posts to a different path than the email version.
     */
    @POST("facebook_user_token")
    fun authenticate(@Body request: AuthenticateFacebookRequest): Call<AuthResponse>

    @POST("passwords")
    fun requestResetPassword(@Body request: ForgotPasswordRequest): Call<BaseResponse>

    /**
     * Shares the passwords path with the POST above; only the HTTP method tells the two apart.
     */
    @PUT("passwords")
    fun requestResetPasswordDeepLink(@Body request: ResetPasswordRequest): Call<BaseResponse>
}
