/*
 * Resets a password and signs the user in with the result. The User returned by resetPassword has
 * its token, when present, saved to preferences. The User is then written to the local user
 * repository.
 */
package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data.user.UserLocalRepository
import com.garvovel.core.domain.model.User

class ResetPasswordUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val authRepository: AuthRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<ResetPasswordRequest, User>() {

    override fun execute(params: ResetPasswordRequest): User {
        val result = authRepository.resetPassword(params)
        val token = result.token
        if (token != null) {
            preferenceStorage.setAuthToken(token)
        }
        localRepository.setUser(result)
        return result
    }
}
