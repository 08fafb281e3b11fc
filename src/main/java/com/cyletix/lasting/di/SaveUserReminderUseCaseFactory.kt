/*
 * Supplies Koin with a SaveUserReminderUseCase holding both the RemindersRepository and the
 * RemindersLocalRepository, the same pair the reminder fetch and update factories use.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.domain.reminders.SaveUserReminderUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveUserReminderUseCaseFactory : Function2<Scope, DefinitionParameters, SaveUserReminderUseCase> {
  /**
   * Each call resolves both repositories in constructor order and throws if either lookup fails.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): SaveUserReminderUseCase  = SaveUserReminderUseCase(
    scope.get<RemindersRepository>(),
    scope.get<RemindersLocalRepository>()
  )
}
