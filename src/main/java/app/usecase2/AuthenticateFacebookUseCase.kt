/*
 * Signs a user in from a Facebook request. The repository returns a User whose token, if present,
 * is written to preferences. The User is then stored locally and returned to the caller.
 */
package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.user.UserLocalRepository
import com.garvovel.core.domain.model.User

class AuthenticateFacebookUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val authRepository: AuthRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<AuthenticateFacebookRequest, User>() {

    override fun execute(params: AuthenticateFacebookRequest): User {
        val result = authRepository.authenticateUser(params)
        val token = result.token
        // If authenticateUser throws, neither the token nor the user is stored, because these
        // later lines never run.
        if (token != null) {
            preferenceStorage.setAuthToken(token)
        }
        localRepository.setUser(result)
        return result
    }
}
