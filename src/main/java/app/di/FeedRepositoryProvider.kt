/*
 * Constructs a GetStoredValueN on each invoke around the PreferenceStorage instance that the given
 * Koin scope supplies.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueN
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedRepositoryProvider :
    Function2<Scope, DefinitionParameters, GetStoredValueN> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        GetStoredValueN(p1.get<PreferenceStorage>())
}
