/*
 * Supplies Koin with a FetchMomentsUseCase built from the MomentsRepository and
 * MomentsLocalRepository found in the requesting scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.domain.moments.FetchMomentsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchMomentsUseCaseFactory : Function2<Scope, DefinitionParameters, FetchMomentsUseCase> {
  /**
   * Each invocation builds a new use case, so a failed lookup of either repository aborts
   * creation.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): FetchMomentsUseCase = FetchMomentsUseCase(
    scope.get<MomentsRepository>(),
    scope.get<MomentsLocalRepository>()
  )
}
