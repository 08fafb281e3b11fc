package com.cyletix.lasting.v2.scenes.settings

import app.prefs.PreferenceStorage
import app.usecase2.AuthenticateEmailUseCase
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.v2.scenes.settings.fragments.DeleteAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Job 33: Settings -> My account -> delete account: typing "delete" enables the button; deleting suspends the
 * account (PUT users/suspend), signs out (the launcher leads to login) and the account's sign-in is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule val server = BackendRule()

    @Test
    fun deletedAccountIsSignedOutAndCannotSignIn() {
        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_my_account_graph, R.id.action_to_delete_account)
        assertTrue("delete account shown, got $fragment", fragment is DeleteAccountFragment)
        val binding = (fragment as DeleteAccountFragment).binding!!
        assertFalse(binding.deleteButton.isEnabled)
        binding.confirmInput.setText("delete")
        ProgramStart.runLooper(100)
        assertTrue(binding.deleteButton.isEnabled)
        binding.deleteButton.performClick()
        ProgramStart.runLooper(2_000)

        assertNotNull(server.backend.store.byEmail("ann@example.com")!!.suspendedAt)
        assertTrue(get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty())
        val shown = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        assertEquals("com.cyletix.lasting.v2.scenes.login.LoginActivity", shown.javaClass.name)
        val again = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
            AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", "secret1")))
        assertTrue("sign-in refused, got $again", again !is Result.Success)
    }
}
