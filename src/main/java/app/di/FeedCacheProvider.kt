package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueT
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object FeedCacheProvider :
    Function2<Scope, ParametersHolder, GetStoredValueT> {
    /**
     * Supplies GetStoredValueT, whose only resolved dependency is PreferenceStorage.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        GetStoredValueT(p1.get<PreferenceStorage>())
}
