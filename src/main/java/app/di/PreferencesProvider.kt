package app.di

import app.notes.cache.LocalNotesCache
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesProvider : Function2<Scope, ParametersHolder, LocalNotesCache> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocalNotesCache {
        // LocalNotesCache is built with no arguments; the scope is not consulted.
        return LocalNotesCache()
    }
}
