/*
 * Builds a RemindersViewModel for Koin. invoke fetches eight dependencies from the scope, covering
 * reminders, daily reflection, user, coaching, logout and analytics, and passes them positionally.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.coaching.FetchCoachingUseCase
import com.cyletix.lasting.domain.reminders.FetchRemindersUseCase
import com.cyletix.lasting.domain.reminders.SaveUserReminderUseCase
import com.cyletix.lasting.domain.reminders.UpdateUserReminderUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdateDailyReflectionUseCase
import com.cyletix.lasting.v2.scenes.main.library.vm.RemindersViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemindersViewModelDefinition : (Scope, DefinitionParameters) -> RemindersViewModel {
  /**
   * Keep this list aligned with the constructor's parameter order. Any type not registered in the
   * scope makes resolution throw, and the definition parameters are ignored.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): RemindersViewModel =
    RemindersViewModel(it.get<FetchRemindersUseCase>(), it.get<UpdateDailyReflectionUseCase>(), it.get<SaveUserReminderUseCase>(), it.get<UpdateUserReminderUseCase>(), it.get<FetchUserUseCase>(), it.get<FetchCoachingUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
