/*
 * Builds a GetStoredValueA around the scope's PreferenceStorage; definition parameters are ignored
 * and a new object is made per call.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueA
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetStoredValueAFactory : Function2<Scope, DefinitionParameters, GetStoredValueA> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetStoredValueA = GetStoredValueA(it.get<PreferenceStorage>())
}
