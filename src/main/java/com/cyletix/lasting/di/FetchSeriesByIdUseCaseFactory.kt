/*
 * Supplies Koin with a FetchSeriesByIdUseCase that combines three dependencies from the scope:
 * SeriesRepository, SeriesLocalRepository and the session package's SessionLocalRepository.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchSeriesByIdUseCaseFactory : Function2<Scope, DefinitionParameters, FetchSeriesByIdUseCase> {
  /**
   * Builds a new use case each call, and any one of the three lookups failing makes the factory
   * throw.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): FetchSeriesByIdUseCase = FetchSeriesByIdUseCase(
    scope.get<SeriesRepository>(),
    scope.get<SeriesLocalRepository>(),
    scope.get<SessionLocalRepository>()
  )
}
