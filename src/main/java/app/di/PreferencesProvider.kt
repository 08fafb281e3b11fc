/*
 * Builds a LocalNotesCache for Koin from its no-argument constructor.
 */
package app.di

import app.notes.cache.LocalNotesCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreferencesProvider : Function2<Scope, DefinitionParameters, LocalNotesCache> {

    /**
     * Scope and parameters are unused, so every call returns a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LocalNotesCache {
        return LocalNotesCache()
    }
}
