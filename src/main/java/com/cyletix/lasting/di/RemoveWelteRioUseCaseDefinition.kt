package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.user_series.RemoveWelteRioUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the remote, then the local, repository from scope; unregistered types throw, and
 * parameters go unused.
 */
internal val RemoveWelteRioUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  RemoveWelteRioUseCase(
    scope.get<WelteRioRepository>(),
    scope.get<WelteRioLocalRepository>()
  )
}
