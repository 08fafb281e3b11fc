package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.user_series.AddWelteRioUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores the definition parameters; get throws at resolution if either repository is not
 * registered in scope.
 */
internal val AddWelteRioUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  AddWelteRioUseCase(
    scope.get<WelteRioRepository>(),
    scope.get<WelteRioLocalRepository>()
  )
}
