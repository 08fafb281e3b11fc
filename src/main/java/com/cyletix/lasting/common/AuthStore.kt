package com.cyletix.lasting.common

import app.prefs.PreferenceStorage
import com.garvovel.core.domain.model.User

/**
 * The signed-in session as kept in the settings: the auth token and the stored user.
 */
class AuthStore(private val settings: PreferenceStorage) {

    var token: String?
        get() = settings.getAuthToken()
        set(value) {
            if (value != null) settings.setAuthToken(value)
        }

    val user: User?
        get() = settings.getUserModel()

    /** Stores the user given as JSON. */
    fun saveUser(json: String?) {
        settings.setUser(json)
    }
}
