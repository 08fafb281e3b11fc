package com.cyletix.lasting.v2.scenes.settings

import app.menu.RecipientType
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 31: Settings -> notifications (the running settings list leads to NotificationRemindersFragment;
 * NotificationFragment is of another version): switching partner / message notifications off reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun partnerAndMessageNotificationsOff() {
        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_notification_habit_reminders)
        assertTrue("notifications shown, got $fragment", fragment is NotificationRemindersFragment)
        (fragment as NotificationRemindersFragment).onToggled(RecipientType.PARTNER, false)
        ProgramStart.runLooper(1_500)
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(false to false, me.allowPartnerNotifications to me.allowComparisonNotifications)
        assertEquals(true, me.allowMessageNotifications)
        fragment.onToggled(RecipientType.MESSAGE, false)
        ProgramStart.runLooper(1_500)
        assertEquals(false, me.allowMessageNotifications)
        assertEquals(false, me.allowPartnerNotifications)
    }
}
