/*
 * Builds a new GetAccountTimestamp per invoke over the PreferenceStorage resolved from the given
 * Koin scope.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetAccountTimestamp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedItemsProvider :
    Function2<Scope, DefinitionParameters, GetAccountTimestamp> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        GetAccountTimestamp(p1.get<PreferenceStorage>())
}
