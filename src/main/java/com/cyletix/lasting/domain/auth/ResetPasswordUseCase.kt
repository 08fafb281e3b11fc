package com.cyletix.lasting.domain.auth

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.domain.common.UseCase

class ResetPasswordUseCase(private val repository: AuthRepository) : UseCase<ResetPasswordRequest, Boolean>() {

    override fun execute(parameters: ResetPasswordRequest): Boolean {
        // Unlike ForgotPasswordUseCase, this does not store the email before calling
        // resetPassword.
        return repository.resetPassword(parameters)
    }
}
