package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetVersionSwitcherFlag(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<String, Boolean>() {
    override fun execute(parameters: String): Boolean {
        // Uses the same "<name>_version_switcher" key as EnableVersionSwitcher; an absent value
        // reads as false.
        return preferenceStorage.getTypedPreference(Boolean::class.java, "${parameters}_version_switcher") as? Boolean ?: false
    }
}
