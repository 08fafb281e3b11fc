/*
 * Supplies Koin with a FetchSessionByIdUseCase built from the SessionRepository and
 * SessionLocalRepository found in the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchSessionByIdUseCaseFactory : Function2<Scope, DefinitionParameters, FetchSessionByIdUseCase> {
  /**
   * Constructs a new use case per invocation, and an unregistered repository makes scope.get throw
   * before construction.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): FetchSessionByIdUseCase  = FetchSessionByIdUseCase(
    scope.get<SessionRepository>(),
    scope.get<SessionLocalRepository>()
  )
}
