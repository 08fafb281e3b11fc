package com.cyletix.lasting.v2.scenes.premium.fragments

import android.content.Intent
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium-bought screen's main button (first commit: SwitchClickListener case 9) texts the partner code to an unpaired user's partner. */
@RunWith(RobolectricTestRunner::class)
class PremiumBoughtTest {
    @get:Rule val server = BackendRule()

    @Test
    fun mainButtonTextsThePartnerCode() {
        server.signIn()
        server.backend.setPaid("ann@example.com", true)
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val home = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
        home.navigateToLocation("Home tab") // the premium banner's click
        ProgramStart.runLooper(200)
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        ProgramStart.runLooper(1500)
        // the paid user is sent on to the bought screen
        val bought = ProgramStart.shownFragments(screen).filterIsInstance<PremiumBoughtFragment>().single()
        ProgramStart.runLooper(500)
        val user = bought.viewModel.userResult().value?.data!!
        assertTrue(!user.isPaired)

        bought.binding.header.titleView.performClick()
        ProgramStart.runLooper(200)
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms?.action)
        assertEquals("smsto:", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.contains(user.partnerCode!!))
    }
}
