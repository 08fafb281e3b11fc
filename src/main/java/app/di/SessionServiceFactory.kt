/*
 * Koin definition that resolves PreferenceStorage from the scope and constructs a StampCurrentDate
 * with it, using the same storage lookup as GetStoredValueG's definition.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.prefs.PreferenceStorage
import app.preferences.actions.StampCurrentDate
import org.koin.core.scope.Scope

object SessionServiceFactory : (Scope, DefinitionParameters) -> StampCurrentDate {

    override fun invoke(p1: Scope, p2: DefinitionParameters): StampCurrentDate {

        val wrapper = p1.get(
            PreferenceStorage::class,
            null,
            null
        ) as PreferenceStorage

        return StampCurrentDate(
            wrapper
        )
    }

}
