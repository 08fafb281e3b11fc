/*
 * Logs out by calling clearPreferences on the preference storage, which holds the user and auth
 * token that IsUserLoggedInUseCase checks.
 */
package com.cyletix.lasting.domain.auth

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class LogoutUseCase(private val preferenceStorage: PreferenceStorage) : UseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {
        preferenceStorage.clearPreferences()
    }
}
