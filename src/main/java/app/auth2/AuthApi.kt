/*
 * Declares the Retrofit endpoints for creating accounts, signing in, and the password flows. Each
 * method only builds a Call, so nothing is sent until the caller executes it. Several endpoints
 * share a path: magic-link and email sign-in both post to user_token, and the password operations
 * all use passwords.
 */
package app.auth2

import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateMagicLinkRequest
import com.cyletix.lasting.data.auth.requests.ChangePasswordRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data.auth.responses.AuthResponse
import com.cyletix.lasting.data.auth.responses.ChangePasswordResponse
import com.cyletix.lasting.data.auth.responses.ForgotPasswordResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthApi {
    @POST("users")
    fun createAccount(@Body requestBody: CreateAccountEmailRequest): Call<AuthResponse>

    /**
     * Shares the user_token path with authenticateEmail, so only the request body's shape tells
     * the two sign-ins apart.
     */
    @POST("user_token")
    fun authenticateMagicLink(@Body requestBody: AuthenticateMagicLinkRequest): Call<AuthResponse>

    @POST("user_token")
    fun authenticateEmail(@Body requestBody: AuthenticateEmailRequest): Call<AuthResponse>

    @POST("facebook_user_token")
    fun authenticateFacebook(@Body requestBody: AuthenticateFacebookRequest): Call<AuthResponse>

    /**
     * Uses PUT on the same path that changePassword and forgotPassword reach with POST.
     */
    @PUT("passwords")
    fun resetPassword(@Body requestBody: ResetPasswordRequest): Call<AuthResponse>

    @POST("passwords")
    fun changePassword(@Body requestBody: ChangePasswordRequest): Call<ChangePasswordResponse>

    /**
     * Same method and path as changePassword, so only the body and the expected response type
     * differ.
     */
    @POST("passwords")
    fun forgotPassword(@Body requestBody: ForgotPasswordRequest): Call<ForgotPasswordResponse>
}
