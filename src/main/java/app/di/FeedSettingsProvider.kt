/*
 * Creates a new MarkCurrentDate for every invoke, wired to the PreferenceStorage resolved through
 * the scope argument.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.MarkCurrentDate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedSettingsProvider :
    Function2<Scope, DefinitionParameters, MarkCurrentDate> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        MarkCurrentDate(p1.get<PreferenceStorage>())
}
