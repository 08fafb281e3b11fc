/*
 * Koin definition that builds an AddUserSeriesUseCase from the scope's remote and local user
 * series repositories and ignores its definition parameters.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.user_series.AddUserSeriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AddUserSeriesUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  AddUserSeriesUseCase(
    scope.get<UserSeriesRepository>(),
    scope.get<UserSeriesLocalRepository>()
  )
}
