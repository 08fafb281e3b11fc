/*
 * Koin definition that builds a RemoveUserSeriesUseCase from the scope's remote and local user
 * series repositories, without reading any definition parameters.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.user_series.RemoveUserSeriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RemoveUserSeriesUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  RemoveUserSeriesUseCase(
    scope.get<UserSeriesRepository>(),
    scope.get<UserSeriesLocalRepository>()
  )
}
