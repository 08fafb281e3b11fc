/*
 * Declares the account operations the data layer exposes: login, sign-up and password recovery.
 * Most calls return a domain User, while forgotPassword and changePassword return only a Boolean.
 */
package com.cyletix.lasting.data.auth

import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateMagicLinkRequest
import com.cyletix.lasting.data.auth.requests.ChangePasswordRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.garvovel.core.domain.model.User

interface AuthRepository {
    /**
     * The login path is chosen by overload resolution on the request type: email, Facebook token
     * or magic-link token. Callers never pass a separate mode value.
     */
    fun authenticateUser(request: AuthenticateEmailRequest): User

    fun authenticateUser(request: AuthenticateFacebookRequest): User

    fun authenticateUser(request: AuthenticateMagicLinkRequest): User

    fun createUserAccount(request: CreateAccountEmailRequest): User

    fun forgotPassword(request: ForgotPasswordRequest): Boolean

    fun resetPassword(request: ResetPasswordRequest): User

    fun changePassword(request: ChangePasswordRequest): Boolean
}
