/*
 * Starts a password reset: it saves the email from the request's password field, if present, then
 * returns the repository's Boolean reset result.
 */
package com.cyletix.lasting.domain.auth

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class ForgotPasswordUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: AuthRepository) : UseCase<ResetPasswordRequest, Boolean>() {

    override fun execute(parameters: ResetPasswordRequest): Boolean {

        // The email is stored before the repository call, so it is kept even if the reset fails.
        parameters.password?.email?.let { email ->
            preferenceStorage.setForgotPasswordEmail(email)
        }

        return repository.resetPassword(parameters)
    }
}
