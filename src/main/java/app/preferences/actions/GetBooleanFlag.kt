/*
 * Reads the Boolean preference stored under the raw parameter key, the same key that SetFlagTrue
 * writes true to.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetBooleanFlag(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<String, Boolean>() {
    override fun execute(parameters: String): Boolean {
        return preferenceStorage.getTypedPreference(Boolean::class.java, parameters) as Boolean
    }
}
