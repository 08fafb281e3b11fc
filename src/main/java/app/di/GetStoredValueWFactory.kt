/*
 * Creates GetStoredValueW from the PreferenceStorage in the scope; whether callers share one
 * instance depends on how this is registered.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueW
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetStoredValueWFactory : Function2<Scope, DefinitionParameters, GetStoredValueW> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetStoredValueW = GetStoredValueW(it.get<PreferenceStorage>())
}
