/*
 * Supplies Koin with a GetAccountTimestampUseCase that reads from the PreferenceStorage resolved
 * in the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.prefs.GetAccountTimestampUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccountTimestampUseCaseFactory : Function2<Scope, DefinitionParameters, GetAccountTimestampUseCase> {
  /**
   * Constructs a new use case each call, and creation fails with an exception if PreferenceStorage
   * is not registered.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): GetAccountTimestampUseCase  = GetAccountTimestampUseCase(
    scope.get<PreferenceStorage>()
  )
}
