package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.SetFlagTrue
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that wraps the scope's PreferenceStorage in a new SetFlagTrue; definition
 * parameters are not read.
 */
object SetFlagTrueFactory : Function2<Scope, DefinitionParameters, SetFlagTrue> {
    override fun invoke(it: Scope, params: DefinitionParameters): SetFlagTrue = SetFlagTrue(it.get<PreferenceStorage>())
}
