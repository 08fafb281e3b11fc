/*
 * Builds a StoreGivenDate per invoke using the PreferenceStorage obtained from the Koin scope
 * passed as the first parameter.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.StoreGivenDate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedStateProvider :
    Function2<Scope, DefinitionParameters, StoreGivenDate> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        StoreGivenDate(p1.get<PreferenceStorage>())
}
