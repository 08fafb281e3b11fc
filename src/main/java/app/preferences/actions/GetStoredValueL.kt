package app.preferences.actions

import app.prefs.PreferenceStorage

/**
 * Registered in AppModules and built by the factories of app.di; no caller reads a value from it.
 */
class GetStoredValueL(private val preferenceStorage: PreferenceStorage)
