/*
 * Koin definition that hands the scope's PreferenceStorage to a new GetStoredValueO; nothing
 * passed as parameters is used.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueO
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetStoredValueOFactory : Function2<Scope, DefinitionParameters, GetStoredValueO> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetStoredValueO = GetStoredValueO(it.get<PreferenceStorage>())
}
