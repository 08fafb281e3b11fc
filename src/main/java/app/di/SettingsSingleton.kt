/*
 * Koin definition function that constructs a SessionRepositoryImpl around the SessionApiService
 * found in the scope; its Function2 result keeps the concrete SessionRepositoryImpl type rather
 * than an interface.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.session.remote.SessionApiService
import app.session.remote.SessionRepositoryImpl

object SettingsSingleton: Function2<Scope, DefinitionParameters, SessionRepositoryImpl> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = SessionRepositoryImpl(
        sessionApiService = viewStateHolder.get<SessionApiService>(null, null)
    )
}
