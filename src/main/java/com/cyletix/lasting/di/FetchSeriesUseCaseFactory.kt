/*
 * Supplies Koin with a FetchSeriesUseCase built from the SeriesRepository and
 * SeriesLocalRepository resolved in the requesting scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.domain.series.FetchSeriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchSeriesUseCaseFactory : Function2<Scope, DefinitionParameters, FetchSeriesUseCase> {
  /**
   * Arguments follow the constructor's order, and scope.get throws when either definition is
   * absent.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): FetchSeriesUseCase = FetchSeriesUseCase(
    scope.get<SeriesRepository>(),
    scope.get<SeriesLocalRepository>()
  )
}
