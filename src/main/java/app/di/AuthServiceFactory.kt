package app.di

import app.parameters.ParametersHolder
import app.prefs.PreferenceStorage
import app.scope.KoinScope
import auth.AuthTokenInterceptor

/**
 * Constructs an AuthTokenInterceptor that reads from the PreferenceStorage resolved in this scope.
 */
object AuthServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = AuthTokenInterceptor(
        prefStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
