package com.cyletix.lasting.v2.scenes.code

import android.view.KeyEvent
import app.databinding.OrganisationCodeBinding
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 7: an organisation code entered from the landing page is checked by the backend; the stand-in
 * knows no code, so the code is refused, the screen says so and stays (no account creation).
 */
@RunWith(RobolectricTestRunner::class)
class OrganisationCodeTest {
    @get:Rule val server = BackendRule()

    @Test
    fun invalidCodeIsRefusedAndShown() {
        val login = LoginScreens.start(R.id.organisation_button)
        val screen = LoginScreens.shown(login) as OrganizationCodeFragment
        val binding = screen.binding as OrganisationCodeBinding
        LoginScreens.type(binding.codeInput, "ACME2024")
        binding.codeInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        val refused = login.getString(R.string.subscription_code_error, login.getString(R.string.help_email))
        assertTrue("refusal shown, got ${LoginScreens.dialogTexts()}",
            LoginScreens.waitFor { refused in LoginScreens.dialogTexts() })
        assertTrue(LoginScreens.shown(login) is OrganizationCodeFragment)
        assertEquals(1, screen.viewModel.failureCount)
        assertTrue(shadowOf(login).nextStartedActivity == null)
    }
}
