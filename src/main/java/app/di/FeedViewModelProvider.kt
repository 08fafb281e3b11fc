/*
 * Returns a new SetFlagValue on each invoke, built with the PreferenceStorage that the given Koin
 * scope resolves.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.SetFlagValue
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedViewModelProvider : Function2<Scope, DefinitionParameters, SetFlagValue> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        SetFlagValue(p1.get<PreferenceStorage>())
}
