package com.cyletix.lasting.v2.scenes.settings

import app.prefs.PreferenceStorage
import app.usecase2.AuthenticateEmailUseCase
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.common.Result
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Job 33: More -> My data -> Delete account: typing "delete" enables the button; deleting suspends the
 * account (PUT users/suspend), signs out (the launcher leads to login) and the account's sign-in is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule val server = BackendRule()

    @Test
    fun deletedAccountIsSignedOutAndCannotSignIn() {
        val main = SettingsScreens.openMore(server)
        SettingsScreens.tap(main, "My data")
        SettingsScreens.tap(main, "Delete account")
        val button = SettingsScreens.find(SettingsScreens.screen(main), "Delete my account").single()
        assertFalse(button.isEnabled)
        SettingsScreens.type(main, "delete", hint = "Type delete to confirm")
        assertTrue(button.isEnabled)
        SettingsScreens.tap(main, "Delete my account")

        assertTrue("account suspended", SettingsScreens.waitFor { server.backend.store.byEmail("ann@example.com")!!.suspendedAt != null })
        assertTrue(SettingsScreens.waitFor { get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty() })
        val shown = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        assertEquals("com.cyletix.lasting.v2.scenes.login.LoginActivity", shown.javaClass.name)
        val again = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
            AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", "secret1")))
        assertTrue("sign-in refused, got $again", again !is Result.Success)
    }
}
