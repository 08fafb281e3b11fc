package app.di

import app.parameters.ParametersHolder
import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueG
import app.scope.KoinScope

/**
 * Wraps the scope's PreferenceStorage in GetStoredValueG; the parameters holder is unused.
 */
object ApiServiceFactory : (KoinScope, ParametersHolder) -> GetStoredValueG {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): GetStoredValueG {

        val wrapper = p1.get(
            null,
            PreferenceStorage::class,
            null
        ) as PreferenceStorage

        return GetStoredValueG(
            wrapper
        )
    }

}
