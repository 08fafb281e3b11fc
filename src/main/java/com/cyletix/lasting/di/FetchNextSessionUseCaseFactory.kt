/*
 * Supplies Koin with a FetchNextSessionUseCase whose only dependency is the SessionRepository
 * resolved from the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.domain.session.FetchNextSessionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchNextSessionUseCaseFactory : Function2<Scope, DefinitionParameters, FetchNextSessionUseCase> {
  /**
   * A missing SessionRepository definition makes scope.get throw, so no use case is returned.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): FetchNextSessionUseCase  = FetchNextSessionUseCase(
    scope.get<SessionRepository>()
  )
}
