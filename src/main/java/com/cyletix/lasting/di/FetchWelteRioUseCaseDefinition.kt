package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.user_series.FetchWelteRioUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each run resolves both repositories from scope; a missing registration throws, and parameters
 * are ignored.
 */
internal val FetchWelteRioUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchWelteRioUseCase(
    scope.get<WelteRioRepository>(),
    scope.get<WelteRioLocalRepository>()
  )
}
