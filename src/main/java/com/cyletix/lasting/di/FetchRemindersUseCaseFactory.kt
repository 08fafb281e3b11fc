/*
 * Supplies Koin with a FetchRemindersUseCase that reads through both the RemindersRepository and
 * the RemindersLocalRepository taken from the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.domain.reminders.FetchRemindersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchRemindersUseCaseFactory : Function2<Scope, DefinitionParameters, FetchRemindersUseCase> {
  /**
   * The two repositories are passed positionally in constructor order, and resolution throws if
   * either one is unregistered.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): FetchRemindersUseCase  = FetchRemindersUseCase(
    scope.get<RemindersRepository>(),
    scope.get<RemindersLocalRepository>()
  )
}
