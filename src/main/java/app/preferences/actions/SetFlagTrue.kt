/*
 * Stores true under the raw key passed in, the same key that GetBooleanFlag reads.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class SetFlagTrue(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<String, Unit>() {

    override fun execute(parameters: String) {
        preferenceStorage.putPreference(parameters, true)
    }
}
