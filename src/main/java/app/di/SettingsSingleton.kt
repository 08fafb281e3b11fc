package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.session.remote.SessionApiService
import app.session.remote.SessionRepositoryImpl

/**
 * Constructs a SessionRepositoryImpl backed by the SessionApiService that this scope resolves.
 */
object SettingsSingleton: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = SessionRepositoryImpl(
        papi = viewStateHolder.get<SessionApiService>(null, null)
    )
}
