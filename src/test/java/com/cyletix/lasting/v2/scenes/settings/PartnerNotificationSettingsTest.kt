package com.cyletix.lasting.v2.scenes.settings

import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.databinding.FragmentNotificationsNewBinding
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationFragment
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
 * Job 31 through the settings graph's notifications_settings destination (where SettingsRouterImpl and
 * AppRouterImpl.showNotificationSettings navigate): NotificationFragment shows the user's partner / message
 * notification settings, and switching them off by tapping the toggles reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerNotificationSettingsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun partnerAndMessageNotificationsOffFromTheNotificationsScreen() {
        val (_, fragment) = SettingsScreens.open(server, R.id.notifications_settings)
        assertTrue("notifications shown, got $fragment", fragment is NotificationFragment)
        val binding = DataBindingUtil.getBinding<FragmentNotificationsNewBinding>(fragment.requireView())!!
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(true to true, binding.partnerToggle.isChecked to binding.messagesToggle.isChecked)

        binding.partnerToggle.performClick()
        ProgramStart.runLooper(1_500)
        assertEquals(false to false, me.allowPartnerNotifications to me.allowComparisonNotifications)
        assertEquals(true, me.allowMessageNotifications)

        binding.messagesToggle.performClick()
        ProgramStart.runLooper(1_500)
        assertEquals(false to false, me.allowPartnerNotifications to me.allowMessageNotifications)
        assertEquals(false to false, binding.partnerToggle.isChecked to binding.messagesToggle.isChecked)
    }
}
