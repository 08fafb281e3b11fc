package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueN
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies GetStoredValueN, a preferences action, from the scope's PreferenceStorage.
 */
object FeedRepositoryProvider :
    Function2<Scope, ParametersHolder, GetStoredValueN> {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        GetStoredValueN(p1.get<PreferenceStorage>())
}
