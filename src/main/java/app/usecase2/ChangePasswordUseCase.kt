/*
 * Forwards a password change request to the auth repository and returns its Boolean result
 * unchanged. No preference or local user data is read or written.
 */
package app.usecase2

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.ChangePasswordRequest

class ChangePasswordUseCase(
    private val authRepository: AuthRepository,
) : SingleShotUseCase<ChangePasswordRequest, Boolean>() {

    override fun execute(params: ChangePasswordRequest): Boolean {
        return authRepository.changePassword(params)
    }
}
