package com.cyletix.lasting.v2.scenes.reset_password

import android.content.Intent
import android.net.Uri
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.ChangePasswordUseCase
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.ChangePasswordRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.PlainLinkPlayServices
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 6: the reset mail (as the settings' change password asks for it) carries a
 * getlasting://reset_password link; the system opens ResetPasswordActivity with it. Both fields must
 * match; then the new password is set, the user is signed in with it and the old one is refused.
 * Play services answers the app's dynamic-link lookup for the plain link as a device does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainLinkPlayServices::class])
class ResetPasswordTest {
    @get:Rule val server = BackendRule()

    @Test
    fun mailedLinkSetsTheNewPassword() {
        server.signIn("ann@example.com", "secret1")
        get<ChangePasswordUseCase>(ChangePasswordUseCase::class.java)(
            ChangePasswordRequest(ChangePasswordRequest.PasswordRequest("ann@example.com")))
        val reset = openMailedLink()

        type(reset, R.string.password_label, "newsecret")
        type(reset, R.string.confirm_password_label, "newsecreT")
        LoginScreens.tap(reset, reset.getString(R.string.reset_password_button))
        val mismatch = reset.getString(R.string.error_password_match)
        assertTrue("mismatch shown, got ${LoginScreens.dialogTexts()}", LoginScreens.waitFor { mismatch in LoginScreens.dialogTexts() })
        assertEquals("secret1", server.backend.store.byEmail("ann@example.com")!!.password)

        type(reset, R.string.confirm_password_label, "newsecret")
        LoginScreens.tap(reset, reset.getString(R.string.reset_password_button))
        assertTrue(LoginScreens.waitFor { shadowOf(reset).peekNextStartedActivity() != null })
        assertEquals(MAIN, shadowOf(reset).nextStartedActivity.component?.className)
        val user = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(user.id, server.backend.store.tokens[LoginScreens.storedToken()])
        assertTrue("new password signs in", signIn("newsecret") is Result.Success)
        assertTrue("old password refused", signIn("secret1") !is Result.Success)
    }

    @Test
    fun usedResetLinkIsRefusedAndShown() {
        server.signIn("ann@example.com", "secret1")
        get<ChangePasswordUseCase>(ChangePasswordUseCase::class.java)(
            ChangePasswordRequest(ChangePasswordRequest.PasswordRequest("ann@example.com")))
        val link = server.backend.mailedLink("ann@example.com")!!
        // a later mail replaces the link's token
        get<ChangePasswordUseCase>(ChangePasswordUseCase::class.java)(
            ChangePasswordRequest(ChangePasswordRequest.PasswordRequest("ann@example.com")))
        ProgramStart.signOut()
        val reset = openMailedLink(link)
        type(reset, R.string.password_label, "newsecret")
        type(reset, R.string.confirm_password_label, "newsecret")
        LoginScreens.tap(reset, reset.getString(R.string.reset_password_button))

        assertTrue(LoginScreens.waitFor { "Reset link is invalid or expired" in LoginScreens.dialogTexts() })
        assertNull(shadowOf(reset).nextStartedActivity)
        assertEquals("secret1", server.backend.store.byEmail("ann@example.com")!!.password)
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
    }

    /** The mailed link, opened as the system opens it: the one activity whose filter takes it. */
    private fun openMailedLink(link: String = server.backend.mailedLink("ann@example.com")!!): android.app.Activity {
        val app = ProgramStart.application
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val handlers = app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        assertEquals(listOf(ResetPasswordActivity::class.java.name), handlers)
        val reset = ProgramStart.follow(intent.setClassName(app.packageName, handlers.single())).single().get()
        assertTrue(LoginScreens.shown(reset) is ResetPasswordFragment)
        return reset
    }

    private fun type(activity: android.app.Activity, hint: Int, text: String) =
        LoginScreens.type(activity, activity.getString(hint), text)

    private fun signIn(password: String) = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
        AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", password)))

    private companion object {
        const val MAIN = "com.cyletix.lasting.v2.scenes.main.MainActivity"
    }
}
