package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetAccountTimestamp
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies GetAccountTimestamp, whose only dependency is the scope's PreferenceStorage.
 */
object FeedItemsProvider :
    Function2<Scope, ParametersHolder, GetAccountTimestamp> {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        GetAccountTimestamp(p1.get<PreferenceStorage>())
}
