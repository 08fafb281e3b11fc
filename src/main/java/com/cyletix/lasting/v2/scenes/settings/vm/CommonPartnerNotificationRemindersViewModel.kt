/*
 * Supplies the partner section of notification settings by overriding the parent's
 * createNotificationCells hook. It returns a header followed by two toggle cells, one for partner
 * messages and one for partner activity. The initial state of each toggle comes from the matching
 * flag on the given user.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.cells.models.HeaderCell
import app.cells.models.NotificationToggleCell
import app.coaching3.GetCurrentCoaching
import app.menu.RecipientType
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell

/**
 * All dependencies are forwarded unchanged to CommonNotificationRemindersViewModel; this class
 * adds only the cell layout.
 */
abstract class CommonPartnerNotificationRemindersViewModel(
    fetchUserUseCase: GetUserUseCase,
    updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    fetchCoachingUseCase: GetCurrentCoaching,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonNotificationRemindersViewModel(
    fetchUserUseCase,
    updatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase,
    fetchCoachingUseCase,
    logoutUseCase,
    analyticsTracking
) {

    override fun createNotificationCells(user: User): List<BaseHeaderCell> {
        // The order is fixed: header, message toggle, activity toggle, and only the last cell
        // draws a bottom divider. For example, a user with allowPartnerMessageNotifications true
        // and allowPartnerNotifications false yields three cells, with the first toggle on and the
        // second off.
        return listOf(
            HeaderCell(
                title = MainApplication.getContext().getString(
                    R.string.partner_activity_label
                )
            ),
            NotificationToggleCell(
                type = RecipientType.MESSAGE,
                notificationCopy = MainApplication.getContext().getString(
                    R.string.messages_desc_label
                ),
                isEnabled = user.allowPartnerMessageNotifications,
                showBottomDivider = false
            ),
            NotificationToggleCell(
                type = RecipientType.PARTNER,
                notificationCopy = MainApplication.getContext().getString(
                    R.string.partner_activity_desc_label
                ),
                isEnabled = user.allowPartnerNotifications,
                showBottomDivider = true
            )
        )
    }
}
