package com.cyletix.lasting.v2.scenes.settings

import backend.User
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * More -> Profile -> "Unpair account" -> the dialog asks, "Unpair" (PUT users/unpair): both accounts are
 * unpaired, the dialog closes and the profile offers "Pair now".
 */
@RunWith(RobolectricTestRunner::class)
class UnpairTest {
    @get:Rule val server = BackendRule()

    @Test
    fun unpairFromMyAccount() {
        val (me, partner) = pairAnnWithBob()

        val main = SettingsScreens.openMore(server, signIn = false)
        UserTaps.tap(main, "Profile")
        UserTaps.tap(main, "Unpair account")
        val asked = UserTaps.texts(main)
        assertTrue(asked.toString(), "Do you want to unpair your account from your partner's?" in asked && "Cancel" in asked)
        UserTaps.tap(main, "Unpair")

        assertTrue("unpaired", UserTaps.waitFor { me.partnerId == null })
        assertNull(partner.partnerId)
        assertFalse("dialog closed", ShadowDialog.getLatestDialog().isShowing)
        assertTrue(UserTaps.texts(main).toString(), UserTaps.waitFor { "Pair now" in UserTaps.texts(main) })
    }

    /** The screen is re-created (a rotation) while the dialog asks: the dialog comes back and its "Unpair" still unpairs. */
    @Test
    fun unpairFromTheDialogAfterTheScreenIsRecreated() {
        val (me, _) = pairAnnWithBob()

        val screen = ProgramStart.follow(ProgramStart.launcherIntent()).last()
        UserTaps.tap(screen.get(), "More", wait = 1_000)
        UserTaps.tap(screen.get(), "Profile")
        UserTaps.tap(screen.get(), "Unpair account")
        screen.recreate()
        assertTrue(UserTaps.waitFor { "Do you want to unpair your account from your partner's?" in UserTaps.texts(screen.get()) })
        UserTaps.tap(screen.get(), "Unpair")
        assertTrue("unpaired", UserTaps.waitFor { me.partnerId == null })
    }

    /** Ann signs in, paired with Bob (Ann the primary account); returns the two. */
    private fun pairAnnWithBob(): Pair<User, User> {
        server.signIn()
        val store = server.backend.store
        val me = store.byEmail("ann@example.com")!!
        val partner = User(store.next(), "bob@example.com", "secret2", store.newCode()).also { store.users[it.id] = it }
        me.partnerId = partner.id; partner.partnerId = me.id; me.primary = true
        return me to partner
    }
}
