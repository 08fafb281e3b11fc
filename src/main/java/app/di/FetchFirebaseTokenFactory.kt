/*
 * Koin definition that builds a FetchFirebaseToken around the PreferenceStorage resolved from the
 * calling scope; the definition parameters are never read.
 */
package app.di

import app.prefs.PreferenceStorage
import app.preferences.actions.FetchFirebaseToken
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FetchFirebaseTokenFactory : Function2<Scope, DefinitionParameters, FetchFirebaseToken> {
    override fun invoke(it: Scope, params: DefinitionParameters): FetchFirebaseToken = FetchFirebaseToken(it.get<PreferenceStorage>())
}
