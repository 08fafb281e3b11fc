package com.cyletix.lasting.v2.scenes.code

import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An organisation code entered from the landing page and sent by the screen's Continue is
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
        UserTaps.type(login, app.getString(R.string.enter_organisation_code_label), "ACME2024")
        UserTaps.tap(login, app.getString(R.string.continue_button))

        val refused = login.getString(R.string.subscription_code_error, login.getString(R.string.help_email))
        assertTrue("refusal shown, got ${UserTaps.texts(login)}",
            UserTaps.waitFor { refused in UserTaps.texts(login) })
        assertTrue(LoginScreens.shown(login) is OrganizationCodeFragment)
        assertTrue(shadowOf(login).nextStartedActivity == null)
        // the header's Back leads back to the landing page
        val back = login.getString(R.string.back_label)
        UserTaps.tap(login, back, exact = true)
        assertTrue(LoginScreens.shown(login) !is OrganizationCodeFragment)
    }
}
