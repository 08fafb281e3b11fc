/*
 * Koin definition that builds a GetStoredValueC around the PreferenceStorage resolved from the
 * calling scope, and ignores the definition parameters.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.GetStoredValueC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ClientServiceFactoryA : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = GetStoredValueC(p1.get<PreferenceStorage>())
}
