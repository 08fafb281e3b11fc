/*
 * Starts asynchronous sign-in and password-reset calls against AuthService. Each method wraps its
 * arguments in the matching request body, creates the service through BaseHandler and enqueues the
 * call. The default callback then reports the outcome to the given WebserviceResponseHandler.
 * Methods return immediately, and results arrive only through that handler.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.AuthService

import kotlin.jvm.JvmStatic

object AuthHandler : BaseHandler() {

    @JvmStatic
    fun authenticate(email: String, password: String, handler: WebserviceResponseHandler) {
        createService(AuthService::class.java).authenticate(AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password)))
                .enqueue(getDefaultCallback(handler))
    }

    /**
     * Signs in with a Facebook token. Because handler comes after the defaulted flag, Kotlin
     * callers must name handler to omit the flag, and Java callers must pass all three arguments.
     */
    @JvmStatic
    fun authenticate(token: String, sendEmailUpdates: Boolean = false, handler: WebserviceResponseHandler) {
        createService(AuthService::class.java).authenticate(AuthenticateFacebookRequest(AuthenticateFacebookRequest.AuthRequest(token, sendEmailUpdates)))
                .enqueue(getDefaultCallback(handler))
    }

    /**
     * Requests a password-reset email for the given address.
     */
    @JvmStatic
    fun resetPassword(email: String, handler: WebserviceResponseHandler) {
        createService(AuthService::class.java).requestResetPassword(ForgotPasswordRequest(ForgotPasswordRequest.PasswordRequest(email = email))).enqueue(getDefaultCallback(handler))
    }

    /**
     * Completes a reset using the token from the deep link together with the new password.
     */
    @JvmStatic
    fun resetPassword(token: String, password: String, handler: WebserviceResponseHandler) {
        createService(AuthService::class.java).requestResetPasswordDeepLink(ResetPasswordRequest(ResetPasswordRequest.PasswordRequest(password = password, resetPasswordToken = token))).enqueue(getDefaultCallback(handler))
    }

}
