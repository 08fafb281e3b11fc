/*
 * Creates a GetStoredValueT on each invoke and hands it the PreferenceStorage that the supplied
 * Koin scope resolves.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueT
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedCacheProvider :
    Function2<Scope, DefinitionParameters, GetStoredValueT> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        GetStoredValueT(p1.get<PreferenceStorage>())
}
