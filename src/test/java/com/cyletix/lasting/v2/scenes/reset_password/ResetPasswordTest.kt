package com.cyletix.lasting.v2.scenes.reset_password

import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.PlainLinkPlayServices
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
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
import org.robolectric.annotation.Config

/**
 * A used link: the reset mail's getlasting://reset_password link opens ResetPasswordActivity (the one activity
 * whose filter takes it; Play services answers the app's dynamic-link lookup for the plain link as a device does);
 * once a later mail has replaced its token, the new password is refused, the screen says so and the password stays.
 * The whole job by taps (the mail asked for from the settings, a new password set): ChangePasswordTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainLinkPlayServices::class])
class ResetPasswordTest {
    @get:Rule val server = BackendRule()

    @Test
    fun usedResetLinkIsRefusedAndShown() {
        server.signIn("ann@example.com", "secret1")
        ProgramStart.signOut()
        // the backend holds the token of a later mail, not that of the link tapped
        server.backend.store.byEmail("ann@example.com")!!.resetToken = "later-mail-token"
        val reset = openMailedLink("getlasting://reset_password/earlier-mail-token")
        type(reset, R.string.password_label, "newsecret")
        type(reset, R.string.confirm_password_label, "newsecret")
        UserTaps.tap(reset, reset.getString(R.string.reset_password_button))

        assertTrue(UserTaps.waitFor { "Reset link is invalid or expired" in UserTaps.texts(reset) })
        assertNull(shadowOf(reset).nextStartedActivity)
        assertEquals("secret1", server.backend.store.byEmail("ann@example.com")!!.password)
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
    }

    /** The mailed link, opened as the system opens it: the one activity whose filter takes it. */
    private fun openMailedLink(link: String): android.app.Activity {
        val app = ProgramStart.application
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val handlers = app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        assertEquals(listOf(ResetPasswordActivity::class.java.name), handlers)
        val reset = ProgramStart.follow(intent.setClassName(app.packageName, handlers.single())).single().get()
        assertTrue(LoginScreens.shown(reset) is ResetPasswordFragment)
        return reset
    }

    private fun type(activity: android.app.Activity, hint: Int, text: String) =
        UserTaps.type(activity, activity.getString(hint), text)
}
