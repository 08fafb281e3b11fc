package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.StoreCurrentDate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates StoreCurrentDate with the PreferenceStorage resolved from the scope; each invoke call
 * returns a fresh object.
 */
object StoreCurrentDateFactory : Function2<Scope, DefinitionParameters, StoreCurrentDate> {
    override fun invoke(it: Scope, params: DefinitionParameters): StoreCurrentDate = StoreCurrentDate(it.get<PreferenceStorage>())
}
