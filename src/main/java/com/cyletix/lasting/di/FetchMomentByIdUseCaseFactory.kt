/*
 * Supplies Koin with a FetchMomentByIdUseCase built from the MomentsRepository and
 * MomentsLocalRepository that the requesting scope resolves.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.domain.moments.FetchMomentByIdUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchMomentByIdUseCaseFactory : Function2<Scope, DefinitionParameters, FetchMomentByIdUseCase> {
  /**
   * Builds a new use case on each call, and scope.get throws if either repository has no
   * definition.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): FetchMomentByIdUseCase = FetchMomentByIdUseCase(
    scope.get<MomentsRepository>(),
    scope.get<MomentsLocalRepository>()
  )
}
