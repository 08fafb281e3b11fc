package app.di

import app.torvabex.WelteRioRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; DiModules binds its result as the WelteRioLocalRepository.
 */
object WelteRioRepositorySingle : Function2<Scope, DefinitionParameters, WelteRioRepositoryImpl> {
    override fun invoke(it: Scope, params: DefinitionParameters): WelteRioRepositoryImpl = WelteRioRepositoryImpl()
}
