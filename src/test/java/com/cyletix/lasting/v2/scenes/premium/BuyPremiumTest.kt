package com.cyletix.lasting.v2.scenes.premium

import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.PlayStoreBilling
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.Instant

/**
 * An unpaid user (account two days old) opens the app; the main screen's premium popup
 * (CommonMainActivity.showStartupDialogs) shows the plans with the store's prices; "Start free trial"
 * asks the store (PlayStoreBilling) to sell the chosen plan, the store answers not bought, and the
 * user stays unpaid on the plans screen.
 */
@RunWith(RobolectricTestRunner::class)
class BuyPremiumTest {
    @get:Rule val server = BackendRule()

    @Test
    fun plansShowAndABuyNotBoughtLeavesTheUserUnpaid() {
        server.signIn()
        server.backend.store.byEmail("ann@example.com")!!.createdAt = Instant.now().minus(Duration.ofDays(2))
        val screen = UserTaps.follow(ProgramStart.launcherIntent())
        UserTaps.settle(1_500)
        assertEquals(PremiumActivity::class.java, screen.javaClass)
        val texts = UserTaps.texts(screen)
        for (shown in listOf("Upgrade to unlock", "1 Month", "$29.99", "3 Months", "$59.99", "Start free trial"))
            assertTrue("$shown in $texts", shown in texts)

        UserTaps.tap(screen, "Start free trial", exact = true, wait = 1_500, inStep = true)
        assertEquals(listOf("com.garvovel.plus.subscription.monthly.29.99"), PlayStoreBilling.buyRequests.toList())
        assertTrue(ProgramStart.shownFragments(screen).any { it is PremiumFragment })
        assertFalse(screen.isFinishing)
        assertFalse(server.backend.store.byEmail("ann@example.com")!!.paid)
    }
}
