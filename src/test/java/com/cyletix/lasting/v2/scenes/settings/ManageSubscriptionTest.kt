package com.cyletix.lasting.v2.scenes.settings

import android.content.Intent
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.PlayStoreBilling
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A subscribed user (paid and the store's owner of the yearly plan with
 * trial, both set by test code) opens More -> Subscription: the page shows the plan, its provider, the
 * offer of the 3-month plan and the manage and cancel rows, which open the store's subscriptions page.
 */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun subscriptionPageShowsThePlanAndOpensTheStoreSubscriptionsPage() {
        server.signIn()
        server.backend.setPaid("ann@example.com", true)
        PlayStoreBilling.ownedSubscriptions += "com.garvovel.lasting.subscription.annual.30_trial"
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        UserTaps.tap(main, "More", wait = 1_500, inStep = true)
        UserTaps.tap(main, "Subscription", exact = true, wait = 1_500, inStep = true)

        val texts = UserTaps.texts(main)
        for (shown in listOf("Current subscription", "Lasting annual with trial", "Subscription provider", "Google Play",
                "Change to 3 months for $59.99", "Manage subscription", "Cancel subscription")) assertTrue("$shown in $texts", shown in texts)
        for (row in listOf("Manage subscription", "Cancel subscription")) {
            UserTaps.tap(main, row, exact = true, wait = 300, inStep = true)
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertEquals("https://play.google.com/store/account/subscriptions", opened.dataString)
        }
    }
}
