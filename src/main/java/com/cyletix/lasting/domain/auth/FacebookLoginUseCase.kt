/*
 * Signs a user in with a Facebook request through authenticateUser, as email login does, then
 * stores the token and the user in the same way.
 */
package com.cyletix.lasting.domain.auth

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class FacebookLoginUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: AuthRepository,
    private val localRepository: UserLocalRepository) : UseCase<AuthenticateFacebookRequest, User>() {

    override fun execute(parameters: AuthenticateFacebookRequest): User {
        val user = repository.authenticateUser(parameters)?.apply {
            token?.let { preferenceStorage.authToken = it }
            localRepository.setUser(this)
        }

        // A null result throws IllegalArgumentException, so nothing is stored when the login
        // fails.
        return user ?: throw IllegalArgumentException("User is invalid")
    }
}
