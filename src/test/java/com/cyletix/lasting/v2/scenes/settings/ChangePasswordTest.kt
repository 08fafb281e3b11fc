package com.cyletix.lasting.v2.scenes.settings

import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.PlainLinkPlayServices
import com.cyletix.lasting.v2.scenes.reset_password.ResetPasswordActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * More -> Profile -> Password -> "Send reset email" mails a reset link (POST passwords) and shows
 * the sent dialog (its close icon, "OK" closes it); the link,
 * tapped, opens the reset screen (the system's choice by the manifest; Play services answers the app's dynamic-link
 * lookup for a plain link as a device does). Both fields must match; then the new password is set (PUT passwords)
 * and the user is signed in with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainLinkPlayServices::class])
class ChangePasswordTest {
    @get:Rule val server = BackendRule()

    @Test
    fun changePasswordThroughTheMailedLink() {
        val main = SettingsScreens.openMore(server)
        UserTaps.tap(main, "Profile")
        UserTaps.tap(main, "Password")
        UserTaps.tap(main, "Send reset email")
        assertTrue("reset mail sent", UserTaps.waitFor { server.backend.mailedLink("ann@example.com") != null })
        // the sent dialog shows its close icon and its OK, which closes it
        UserTaps.find(main, "Close", exact = true)
        UserTaps.tap(main, "OK", exact = true)
        assertFalse("sent dialog closed", ShadowDialog.getLatestDialog().isShowing)

        // the mailed link tapped: the system opens the one activity whose filter takes it
        val app = ProgramStart.application
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(server.backend.mailedLink("ann@example.com")))
        val handlers = app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        assertEquals(listOf(ResetPasswordActivity::class.java.name), handlers)
        val reset = ProgramStart.follow(link.setClassName(app.packageName, handlers.single())).last().get()

        val user = server.backend.store.byEmail("ann@example.com")!!
        UserTaps.type(reset, app.getString(R.string.password_label), "newsecret")
        UserTaps.type(reset, app.getString(R.string.confirm_password_label), "newsecreT")
        UserTaps.tap(reset, app.getString(R.string.reset_password_button))
        val mismatch = app.getString(R.string.error_password_match)
        assertTrue("mismatch shown, got ${UserTaps.texts(reset)}", UserTaps.waitFor { mismatch in UserTaps.texts(reset) })
        assertEquals("secret1", user.password)

        UserTaps.type(reset, app.getString(R.string.confirm_password_label), "newsecret")
        UserTaps.tap(reset, app.getString(R.string.reset_password_button))
        assertTrue(UserTaps.waitFor { shadowOf(reset).peekNextStartedActivity() != null })
        assertEquals("com.cyletix.lasting.v2.scenes.main.MainActivity", shadowOf(reset).nextStartedActivity.component?.className)
        assertEquals("newsecret", user.password)
        assertEquals(user.id, server.backend.store.tokens[LoginScreens.storedToken()])
    }
}
