/*
 * Returns a fresh GetStoredValueL for every invoke, constructed with the PreferenceStorage looked
 * up in the passed Koin scope.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedPresenterProvider :
    Function2<Scope, DefinitionParameters, GetStoredValueL> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        GetStoredValueL(p1.get<PreferenceStorage>())
}
