package com.cyletix.lasting.v2.scenes.login

import com.cyletix.lasting.v2.scenes.login.fragments.LoginFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginResult
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 3: sign in with Facebook. The SDK opens its own screen; Facebook hands the app a token, the
 * backend stand-in refuses it (no Facebook here): the app shows the refusal and stays signed out.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {
    @get:Rule val server = BackendRule()

    @Test
    fun refusedFacebookTokenIsShownAndUserStaysSignedOut() {
        val app = ProgramStart.application
        val login = LoginScreens.start(app.getString(R.string.log_in_label), app.getString(R.string.sign_in_with_facebook_label))
        val sdkScreen = shadowOf(login).nextStartedActivity
        assertEquals(FacebookActivity::class.java.name, sdkScreen?.component?.className)

        // What Facebook's SDK hands the screen's FacebookCallback once the user has agreed there.
        val screen = LoginScreens.shown(login) as LoginFragment
        val token = AccessToken("fb-token", "0", "42", listOf("public_profile", "email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        screen.onSuccess(LoginResult(token, null, setOf("public_profile", "email"), emptySet()))

        assertTrue("refusal shown, got ${LoginScreens.dialogTexts()}",
            LoginScreens.waitFor { "Facebook sign-in is not available" in LoginScreens.dialogTexts() })
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
        assertTrue(LoginScreens.shown(login) is LoginFragment)
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
