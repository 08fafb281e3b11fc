package app.usecase

import app.prefs.PreferenceStorage

/**
 * Use case retrieving the last saved activity timestamp
 */
class GetLastActivityTimestampUseCase(
    private val preferenceStorage: PreferenceStorage
): SingleShotUseCase<Unit,String>() {
    /**
     * Returns the stored string as-is; nothing here parses it.
     */
    override fun execute(parameters: Unit): String {
        return preferenceStorage.getLastActivityTimestamp().orEmpty()
    }
}
