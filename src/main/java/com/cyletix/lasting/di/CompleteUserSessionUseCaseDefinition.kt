/*
 * Builds a CompleteUserSessionUseCase for Koin from the UserSeriesRepository that the resolving
 * scope supplies.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.user_series.CompleteUserSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any parameters passed at injection time are ignored, and Koin's get fails if no repository is
 * registered.
 */
internal val CompleteUserSessionUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  CompleteUserSessionUseCase(
    scope.get<UserSeriesRepository>(),
  )
}
