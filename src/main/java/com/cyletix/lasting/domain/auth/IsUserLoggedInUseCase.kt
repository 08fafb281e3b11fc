/*
 * Treats the user as logged in when either the stored user or the stored auth token is non-blank;
 * when both are blank, the user is logged out.
 */
package com.cyletix.lasting.domain.auth

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class IsUserLoggedInUseCase(private val preferenceStorage: PreferenceStorage) : UseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit): Boolean {
        return preferenceStorage.user.isNotBlank() || preferenceStorage.authToken.isNotBlank()
    }
}
