package com.cyletix.lasting.v2.scenes.login

import android.app.Activity
import android.content.Intent
import com.cyletix.lasting.v2.scenes.login.fragments.LoginFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.facebook.login.LoginFragment as FacebookLoginScreen

/**
 * Sign in with Facebook. The SDK opens its own screen; Facebook hands the app a token, the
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

        // What the SDK's own screen hands back once the user has agreed there: its request with a token.
        val asked = sdkScreen.getBundleExtra(FacebookLoginScreen.REQUEST_KEY)!!
        asked.classLoader = LoginClient.Request::class.java.classLoader
        val request = asked.getParcelable<LoginClient.Request>(FacebookLoginScreen.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token", request.applicationId, "42", listOf("public_profile", "email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        shadowOf(login).receiveResult(sdkScreen, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))

        assertTrue("refusal shown, got ${UserTaps.texts(login)}",
            UserTaps.waitFor { "Facebook sign-in is not available" in UserTaps.texts(login) })
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
        assertTrue(LoginScreens.shown(login) is LoginFragment)
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
