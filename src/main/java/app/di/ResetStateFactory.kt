/*
 * Builds a ResetState around the scope's PreferenceStorage; definition parameters are ignored and
 * each call returns a new object.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.ResetState
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResetStateFactory : Function2<Scope, DefinitionParameters, ResetState> {
    override fun invoke(it: Scope, params: DefinitionParameters): ResetState = ResetState(it.get<PreferenceStorage>())
}
