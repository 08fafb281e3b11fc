/*
 * Koin definition that returns a new TouchCurrentDate built on the scope's PreferenceStorage, and
 * ignores the definition parameters.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.TouchCurrentDate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ClientServiceFactoryD : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = TouchCurrentDate(p1.get<PreferenceStorage>())
}
