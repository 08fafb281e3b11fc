package com.cyletix.lasting.v2.scenes.pairing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import backend.User
import com.cyletix.lasting.v2.scenes.settings.SettingsScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * More -> Profile -> "Pair now" opens pairing ("Pair your app") -> "Enter my partner's code" -> the partner's
 * code typed as the invite shows it (or a copied code pasted by "Paste code") -> "Pair": both accounts are paired
 * (PUT users/{id} with the code) and the paired screen follows;
 * a wrong code is refused with the backend's message and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class PairWithPartnerTest {
    @get:Rule val server = BackendRule()

    private lateinit var partner: User

    /** Signed in, a second account (the partner's), pairing opened from the profile and its code input shown. */
    private fun openCodeInput(copied: Boolean = false): Activity {
        server.signIn()
        val store = server.backend.store
        partner = User(store.next(), "bob@example.com", "secret2", store.newCode()).also { it.firstName = "Bob"; store.users[it.id] = it }
        // the user copied the code from the partner's invite
        if (copied) ProgramStart.application.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("code", partner.code))
        val main = SettingsScreens.openMore(server, signIn = false)
        UserTaps.tap(main, "Profile")
        UserTaps.tap(main, "Pair now")
        val pairing = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertTrue(UserTaps.texts(pairing).toString(), "Pair your app" in UserTaps.texts(pairing))
        UserTaps.tap(pairing, "Enter my partner's code")
        return pairing
    }

    /** "Pair" is enabled and tapped; both accounts end up paired. */
    private fun pairs(pairing: Activity) {
        UserTaps.tap(pairing, "Pair", exact = true)
        val paired = "You are now paired with Bob."
        assertTrue(UserTaps.texts(pairing).toString(), UserTaps.waitFor { paired in UserTaps.texts(pairing) })
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(partner.id, me.partnerId)
        assertEquals(me.id, partner.partnerId)
    }

    @Test
    fun pairWithThePartnersCode() {
        val pairing = openCodeInput()
        UserTaps.type(pairing, "", partner.code)    // as the partner's invite shows it; the code field shows no word
        pairs(pairing)
    }

    @Test
    fun pasteTheCopiedCode() {
        val pairing = openCodeInput(copied = true)
        UserTaps.tap(pairing, "Paste code")
        pairs(pairing)
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenStays() {
        val pairing = openCodeInput()
        UserTaps.type(pairing, "", "ZZZZZZ")
        UserTaps.tap(pairing, "Pair", exact = true)

        assertTrue(UserTaps.texts(pairing).toString(),
            UserTaps.waitFor { "Pairing code is invalid" in UserTaps.texts(pairing) })
        assertTrue("Pair" in UserTaps.texts(pairing))
        assertNull(server.backend.store.byEmail("ann@example.com")!!.partnerId)
    }
}
