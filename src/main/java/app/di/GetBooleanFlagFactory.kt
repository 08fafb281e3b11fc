/*
 * Wraps the scope's PreferenceStorage in a new GetBooleanFlag on every call; whether the result is
 * shared depends on how it is registered.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetBooleanFlag
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBooleanFlagFactory : Function2<Scope, DefinitionParameters, GetBooleanFlag> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetBooleanFlag = GetBooleanFlag(it.get<PreferenceStorage>())
}
