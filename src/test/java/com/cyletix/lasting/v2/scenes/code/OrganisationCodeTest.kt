package com.cyletix.lasting.v2.scenes.code

import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 7: an organisation code entered from the landing page and sent by the screen's Continue is
 * checked by the backend; the stand-in knows no code, so the code is refused, the screen says so and
 * stays (no account creation); the header's Back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class OrganisationCodeTest {
    @get:Rule val server = BackendRule()

    @Test
    fun invalidCodeIsRefusedAndShown() {
        val app = ProgramStart.application
        val login = LoginScreens.start(app.getString(R.string.enter_organisation_code_label))
        LoginScreens.type(login, app.getString(R.string.enter_organisation_code_label), "ACME2024")
        assertTrue(LoginScreens.find(login, app.getString(R.string.continue_button)).isEnabled)
        LoginScreens.tap(login, app.getString(R.string.continue_button))

        val refused = login.getString(R.string.subscription_code_error, login.getString(R.string.help_email))
        assertTrue("refusal shown, got ${LoginScreens.dialogTexts()}",
            LoginScreens.waitFor { refused in LoginScreens.dialogTexts() })
        assertTrue(LoginScreens.shown(login) is OrganizationCodeFragment)
        assertTrue(shadowOf(login).nextStartedActivity == null)
        // the header's Back leads back to the landing page
        val back = login.getString(R.string.back_label)
        assertTrue(LoginScreens.find(login, back).isEnabled)
        LoginScreens.tap(login, back)
        assertTrue(LoginScreens.shown(login) !is OrganizationCodeFragment)
    }
}
