package com.cyletix.lasting.v2.scenes.settings

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.menu.SettingsItem
import com.cyletix.lasting.v2.scenes.settings.fragments.SubscriptionFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 26: settings -> subscription; its manage and cancel rows open the store's subscriptions page. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun subscriptionScreenOpensTheStoreSubscriptionsPage() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(main, SettingsActivity::class.java)).setup().get()
        ProgramStart.runLooper(200)
        val host = settings.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.action_settings_to_subscription) // the settings row's action
        ProgramStart.runLooper(1500)
        val screen = host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
        assertFalse(screen.viewModel.userResult().value!!.data!!.isPremium)

        for (row in listOf(SettingsItem.MANAGE_SUBSCRIPTIONS, SettingsItem.CANCEL_SUBSCRIPTIONS)) {
            screen.onActionClicked(row) // what the row's click calls
            val opened = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://play.google.com/store/account/subscriptions", opened.dataString)
        }
    }
}
