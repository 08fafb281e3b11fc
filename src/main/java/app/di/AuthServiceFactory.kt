/*
 * Koin definition function that builds an AuthTokenInterceptor, pulling the PreferenceStorage it
 * needs from the scope with no qualifier or parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.prefs.PreferenceStorage
import org.koin.core.scope.Scope
import auth.AuthTokenInterceptor

object AuthServiceFactory: Function2<Scope, DefinitionParameters, AuthTokenInterceptor> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = AuthTokenInterceptor(
        preferenceStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
