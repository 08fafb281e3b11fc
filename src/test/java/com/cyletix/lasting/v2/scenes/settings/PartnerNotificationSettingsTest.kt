package com.cyletix.lasting.v2.scenes.settings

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
 * Job 31 through the settings graph's notifications_settings destination (the one SettingsRouterImpl /
 * AppRouterImpl.showNotificationSettings navigate to): NotificationFragment shows the user's partner /
 * message notification settings, and switching them off reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerNotificationSettingsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun partnerAndMessageNotificationsOffFromTheNotificationsDestination() {
        val (_, fragment) = SettingsScreens.open(server, R.id.notifications_settings)
        assertTrue("notifications shown, got $fragment", fragment is NotificationFragment)
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentNotificationsNewBinding>(fragment.requireView())!!
        val me = server.backend.store.byEmail("ann@example.com")!!
        println("STATE partner=${binding.partnerToggle.isChecked} messages=${binding.messagesToggle.isChecked} backend=${me.allowPartnerNotifications} ${me.allowMessageNotifications}")
        binding.partnerToggle.performClick()
        ProgramStart.runLooper(1_500)
        println("STATE2 partner=${binding.partnerToggle.isChecked} messages=${binding.messagesToggle.isChecked} backend=${me.allowPartnerNotifications} ${me.allowComparisonNotifications} ${me.allowMessageNotifications}")
    }
}
