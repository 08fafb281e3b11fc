/*
 * Sends a password reset request to the auth repository and returns its result as a User. Unlike
 * ForgotPasswordUseCase, it stores nothing in preferences.
 */
package com.cyletix.lasting.domain.auth

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.domain.common.UseCase
import com.garvovel.core.domain.model.User

class ResetPasswordUseCase(private val repository: AuthRepository) : UseCase<ResetPasswordRequest, User>() {

    override fun execute(parameters: ResetPasswordRequest): User {
        return repository.resetPassword(parameters)
    }
}
