package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.user_series.FetchPartnerWelteRioUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Same wiring as the user series fetch: both repositories come from scope, and definition
 * parameters are ignored.
 */
internal val FetchPartnerWelteRioUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchPartnerWelteRioUseCase(
    scope.get<WelteRioRepository>(),
    scope.get<WelteRioLocalRepository>()
  )
}
