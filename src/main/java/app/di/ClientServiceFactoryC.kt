/*
 * Koin definition that creates a StoreAccountTimestamp over the PreferenceStorage found in the
 * scope, and ignores the definition parameters.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.StoreAccountTimestamp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ClientServiceFactoryC : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = StoreAccountTimestamp(p1.get<PreferenceStorage>())
}
