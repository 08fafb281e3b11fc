package com.cyletix.lasting.v2.scenes.settings

import app.prefs.PreferenceStorage
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** More -> "Log out" -> the dialog asks, "Log out": the stored session is cleared and the launcher then leads to LoginActivity, where the user signs in again. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule val server = BackendRule()

    @Test
    fun logoutClearsTheSessionAndLeadsToLogin() {
        val main = SettingsScreens.openMore(server)
        UserTaps.tap(main, "Log out")
        val asked = UserTaps.texts(main)
        assertTrue(asked.toString(), "Do you want to log out?" in asked && "Cancel" in asked)
        UserTaps.tap(main, "Log out")

        assertTrue(UserTaps.waitFor { get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty() })
        val shown = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        assertEquals("com.cyletix.lasting.v2.scenes.login.LoginActivity", shown.javaClass.name)

        // signed in again by touches
        val app = ProgramStart.application
        UserTaps.tap(shown, app.getString(R.string.log_in_label))
        UserTaps.type(shown, app.getString(R.string.email_label), "ann@example.com")
        UserTaps.type(shown, app.getString(R.string.password_label), "secret1")
        UserTaps.tap(shown, app.getString(R.string.continue_button))
        assertTrue(UserTaps.waitFor { !get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty() })
    }

    /** The screen is re-created (a rotation) while the dialog asks: the dialog comes back and its "Log out" still logs out. */
    @Test
    fun logoutFromTheDialogAfterTheScreenIsRecreated() {
        server.signIn()
        val screen = ProgramStart.follow(ProgramStart.launcherIntent()).last()
        UserTaps.tap(screen.get(), "More", wait = 1_000)
        UserTaps.tap(screen.get(), "Log out")
        screen.recreate()
        assertTrue(UserTaps.waitFor { "Do you want to log out?" in UserTaps.texts(screen.get()) })
        UserTaps.tap(screen.get(), "Log out")
        assertTrue(UserTaps.waitFor { get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty() })
    }
}
