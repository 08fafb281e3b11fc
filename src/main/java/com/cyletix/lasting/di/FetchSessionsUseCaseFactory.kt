/*
 * Supplies Koin with a FetchSessionsUseCase that depends only on the SessionRepository from the
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.domain.session.FetchSessionsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchSessionsUseCaseFactory : Function2<Scope, DefinitionParameters, FetchSessionsUseCase> {
  /**
   * Each call resolves the repository and returns a new use case, throwing if the repository is
   * unregistered.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): FetchSessionsUseCase  = FetchSessionsUseCase(
    scope.get<SessionRepository>()
  )
}
