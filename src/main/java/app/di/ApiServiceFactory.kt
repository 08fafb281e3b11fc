/*
 * Koin definition function that looks up the PreferenceStorage in the resolving scope and builds a
 * GetStoredValueG around it; the passed definition parameters are not used.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueG
import org.koin.core.scope.Scope

object ApiServiceFactory : (Scope, DefinitionParameters) -> GetStoredValueG {

    override fun invoke(p1: Scope, p2: DefinitionParameters): GetStoredValueG {

        val wrapper = p1.get(
            PreferenceStorage::class,
            null,
            null
        ) as PreferenceStorage

        return GetStoredValueG(
            wrapper
        )
    }

}
