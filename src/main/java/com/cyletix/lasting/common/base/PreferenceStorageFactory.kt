/*
 * Builds the UserPreferences store named "lasting" over the app context; BaseViewModel passes this
 * object to lazy.
 */
package com.cyletix.lasting.common.base

import com.cyletix.lasting.MainApplication
import app.prefs.PreferenceStorage
import app.prefs.UserPreferences

object PreferenceStorageFactory : () -> PreferenceStorage {
    override fun invoke(): PreferenceStorage {
        return UserPreferences(MainApplication.appContext(), "lasting")
    }
}
