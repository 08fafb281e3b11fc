/*
 * Supplies Koin with an UpdateUserReminderUseCase wired to the same RemindersRepository and
 * RemindersLocalRepository pair as the save and fetch reminder factories.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.domain.reminders.UpdateUserReminderUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserReminderUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateUserReminderUseCase> {
  /**
   * Builds a new use case per invocation, and the missing definition of either repository makes
   * scope.get throw.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): UpdateUserReminderUseCase  = UpdateUserReminderUseCase(
    scope.get<RemindersRepository>(),
    scope.get<RemindersLocalRepository>()
  )
}
