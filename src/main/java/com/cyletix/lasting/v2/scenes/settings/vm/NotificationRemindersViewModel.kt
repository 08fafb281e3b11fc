/*
 * Configures the notification reminders settings screen by passing all of its dependencies to
 * CommonPartnerNotificationRemindersViewModel and supplying only the coaching cell.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import analytics.AnalyticsTracker
import app.cells.models.ReminderCoachCell
import app.cells.models.SettingsCell
import app.controller.ReminderManager
import app.coaching3.GetCurrentCoaching
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.usecase2.ClearAllDataUseCase
import com.garvovel.core.domain.model.User

class NotificationRemindersViewModel(
    fetchUserUseCase: GetUserUseCase,
    updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    fetchCoachingUseCase: GetCurrentCoaching,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonPartnerNotificationRemindersViewModel(
    fetchUserUseCase = fetchUserUseCase,
    updatePartnerNotificationsUseCase = updatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase = updateDailyReflectionUseCase,
    fetchCoachingUseCase = fetchCoachingUseCase,
    logoutUseCase = logoutUseCase,
    analyticsTracking = analyticsTracking
) {
    /**
     * The coaching cell is built from the daily reflection reminder, and the result depends on
     * whether the factory produces a value.
     */
    override fun createCoachingCell(user: User): SettingsCell? {
        // Inside run, this refers to the factory's result, not the view model, and the return
        // exits createCoachingCell itself. When create() returns a value, it is wrapped in a
        // ReminderCoachCell together with user.isAllowedToViewCoachSession.
        ReminderManager.DailyReflectionFactory.create()?.run {
            return ReminderCoachCell(user.isAllowedToViewCoachSession, this)
        }
        // This is reached only when the factory returned null, so no coaching cell is produced.
        return null
    }
}
