/*
 * Walks through account deletion by taps and then checks three outcomes. The fake backend marks
 * the account suspended, and the stored auth token is cleared. A fresh launch then shows the login
 * screen, where the same email and password no longer sign in.
 */
package com.cyletix.lasting.v2.scenes.settings

import app.prefs.PreferenceStorage
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.R
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * More -> My data -> Delete account: typing "delete" enables the button; deleting suspends the
 * account (PUT users/suspend), signs out (the launcher leads to login) and the account's sign-in is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule val server = BackendRule()

    @Test
    fun deletedAccountIsSignedOutAndCannotSignIn() {
        val main = SettingsScreens.openMore(server)
        UserTaps.tap(main, "My data")
        UserTaps.tap(main, "Delete account")
        val button = UserTaps.find(main, "Delete my account")
        // The button is already shown but stays disabled until the confirmation word is typed.
        assertFalse(button.isEnabled)
        UserTaps.type(main, "Type delete to confirm", "delete")
        assertTrue(button.isEnabled)
        UserTaps.tap(main, "Delete my account")

        // The suspension and the token clearing are each polled, because each happens only after
        // the tap returns.
        assertTrue("account suspended", UserTaps.waitFor { server.backend.store.byEmail("ann@example.com")!!.suspendedAt != null })
        assertTrue(UserTaps.waitFor { get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty() })
        val shown = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        assertEquals("com.cyletix.lasting.v2.scenes.login.LoginActivity", shown.javaClass.name)
        // signing in again on the sign-in screen is refused
        val app = ProgramStart.application
        UserTaps.tap(shown, app.getString(R.string.log_in_label))
        UserTaps.type(shown, app.getString(R.string.email_label), "ann@example.com")
        UserTaps.type(shown, app.getString(R.string.password_label), "secret1")
        UserTaps.tap(shown, app.getString(R.string.continue_button))
        // waitFor gives false when its condition never holds within 3,000 ms, so false is the
        // expected result here: no token was stored.
        assertFalse("signed in again", UserTaps.waitFor(3_000) { !LoginScreens.storedToken().isNullOrEmpty() })
        // generateSequence takes every activity the login screen started until the first null, and
        // none of them may be the main screen.
        assertTrue(generateSequence { shadowOf(shown).nextStartedActivity }.none { it.component?.className?.endsWith(".MainActivity") == true })
    }
}
