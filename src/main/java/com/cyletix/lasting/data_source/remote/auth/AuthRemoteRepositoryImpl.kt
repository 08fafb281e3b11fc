package com.cyletix.lasting.data_source.remote.auth

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.converter.AuthConverter
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data.auth.responses.AuthResponse
import com.cyletix.lasting.data.auth.responses.ResetPasswordResponse
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data_source.extensions.fetch

/**
 * Remote AuthRepository. Each method returns null, or false for reset, when fetch yields no
 * response, so callers must treat that as a failed attempt.
 */
class AuthRemoteRepositoryImpl(private val authApiService: AuthApiService) : AuthRepository {

    /**
     * sign in a user with their email account
     *
     * @param request the AuthenticateEmailRequest object with the email and password
     * @return the newly created user account
     */
    override fun authenticateUser(request: AuthenticateEmailRequest): User? {
        // The converter runs only when a response was fetched; otherwise null is returned.
        return authApiService.authenticateEmail(request).fetch<AuthResponse>()?.let { response ->
            AuthConverter.fromResponse(response)
        }
    }

    /**
     * sign in a user with their facebook account
     *
     * @param request the AuthenticateFacebookRequest object with the facebookID and facebook token
     * @return the newly created user account
     */
    override fun authenticateUser(request: AuthenticateFacebookRequest): User? {
        return authApiService.authenticateFacebook(request).fetch<AuthResponse>()?.let { response ->
            AuthConverter.fromResponse(response)
        }
    }

    /**
     * create a user with an email
     *
     * @param request the CreateAccountEmailRequest object with the email and password
     * @return the newly created user account
     */
    override fun createUserAccount(request: CreateAccountEmailRequest): User? {
        // Account creation gets back the same AuthResponse shape as sign-in, so the same converter
        // builds the User.
        return authApiService.createAccountEmail(request).fetch<AuthResponse>()?.let { response ->
            AuthConverter.fromResponse(response)
        }
    }

    /**
     * @param request the ResetPasswordRequest object with the email address
     * @return the result of the password reset operation
     */
    override fun resetPassword(request: ResetPasswordRequest): Boolean {
        val response = authApiService.requestResetPassword(request).fetch<ResetPasswordResponse>()
        // A missing response counts as not sent; the result is true only when the server reports
        // sent.
        return response != null && response.sent
    }
}
