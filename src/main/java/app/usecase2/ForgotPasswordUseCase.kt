/*
 * Sends a forgot-password request to the auth repository and returns its result as an untyped,
 * nullable value. Nothing is stored locally.
 */
package app.usecase2

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest

class ForgotPasswordUseCase(
    private val authRepository: AuthRepository,
) : SingleShotUseCase<ForgotPasswordRequest, Any?>() {

    override fun execute(params: ForgotPasswordRequest): Any? {
        return authRepository.forgotPassword(params)
    }
}
