package app.di

import app.parameters.ParametersHolder
import app.prefs.PreferenceStorage
import app.preferences.actions.StampCurrentDate
import app.scope.KoinScope

/**
 * Wraps the scope's PreferenceStorage in StampCurrentDate; the parameters holder is unused.
 */
object SessionServiceFactory : (KoinScope, ParametersHolder) -> StampCurrentDate {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): StampCurrentDate {

        val wrapper = p1.get(
            null,
            PreferenceStorage::class,
            null
        ) as PreferenceStorage

        return StampCurrentDate(
            wrapper
        )
    }

}
