/*
 * Use case that returns the stored entry as a nullable Long, taking no input.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetStoredEntry(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Long?>() {

    override fun execute(parameters: Unit): Long? {
        return preferenceStorage.getStoredEntry()
    }
}
