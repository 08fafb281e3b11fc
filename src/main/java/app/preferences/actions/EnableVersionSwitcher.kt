/*
 * Stores true under the key "<parameters>_version_switcher", the same key GetVersionSwitcherFlag
 * reads back.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class EnableVersionSwitcher(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<String, Unit>() {
    override fun execute(parameters: String) {
        preferenceStorage.putPreference("${parameters}_version_switcher", true)
    }
}
