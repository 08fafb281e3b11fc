/*
 * Supplies the Koin definition for the notification reminders view model, pulling every
 * constructor argument from the resolving scope by type.
 */
package app.di2

import app.coaching3.GetCurrentCoaching
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The parameters argument is ignored. Each get runs in argument order and throws when the view
 * model is created if that type has no binding. Argument names such as logoutUseCase describe a
 * role, not the bound type.
 */
val NotificationRemindersViewModelDefinition: (scope: Scope, params: DefinitionParameters) -> NotificationRemindersViewModel = { scope, _ ->
    NotificationRemindersViewModel(
        fetchUserUseCase = scope.get<GetUserUseCase>(),
        updatePartnerNotificationsUseCase = scope.get<UpdatePartnerNotificationsUseCase>(),
        updateDailyReflectionUseCase = scope.get<UpdateDailyReflectionUseCase>(),
        fetchCoachingUseCase = scope.get<GetCurrentCoaching>(),
        logoutUseCase = scope.get<ClearAllDataUseCase>(),
        analyticsTracking = scope.get<AnalyticsTracker>()
    )
}
