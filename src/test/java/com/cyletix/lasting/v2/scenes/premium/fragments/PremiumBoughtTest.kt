package com.cyletix.lasting.v2.scenes.premium.fragments

import android.content.Intent
import android.net.Uri
import com.garvovel.lasting.BackendRule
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
 * A paid, unpaired user (paid by test code) opens the premium link: the plans screen sends them on to the
 * premium-bought screen, whose main button (SwitchClickListener case 9) texts the
 * partner code to the partner.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumBoughtTest {
    @get:Rule val server = BackendRule()

    @Test
    fun mainButtonTextsThePartnerCode() {
        server.signIn()
        server.backend.setPaid("ann@example.com", true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://open/premium"))
            .setPackage(ProgramStart.application.packageName)
        val info = ProgramStart.application.packageManager.resolveActivity(link, 0)!!.activityInfo
        val screen = UserTaps.follow(link.setClassName(info.packageName, info.name))
        UserTaps.settle(1_500)
        assertTrue(ProgramStart.shownFragments(screen).any { it is PremiumBoughtFragment })

        UserTaps.tap(screen, BUTTON, exact = true, wait = 300, inStep = true)
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms?.action)
        assertEquals("smsto:", sms.dataString)
        val code = server.backend.store.byEmail("ann@example.com")!!.code
        assertTrue(sms.getStringExtra("sms_body")!!.contains(code))
    }

    private companion object {
        const val BUTTON = "Invite partner"
    }
}
