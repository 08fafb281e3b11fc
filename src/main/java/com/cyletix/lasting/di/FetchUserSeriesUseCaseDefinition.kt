/*
 * Koin definition that builds a FetchUserSeriesUseCase from the scope's remote and local user
 * series repositories. Its definition parameters go unused.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FetchUserSeriesUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchUserSeriesUseCase(
    scope.get<UserSeriesRepository>(),
    scope.get<UserSeriesLocalRepository>()
  )
}
