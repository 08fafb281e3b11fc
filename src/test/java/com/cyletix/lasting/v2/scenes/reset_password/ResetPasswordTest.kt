package com.cyletix.lasting.v2.scenes.reset_password

import androidx.navigation.fragment.NavHostFragment
import app.databinding.ForgotPasswordBinding
import app.databinding.ResetPasswordBinding
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 6: forgot password on the sign-in screens (the reset mail is asked for), then the mailed
 * link opens ResetPasswordActivity: the new password is set on the backend and the user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @get:Rule val server = BackendRule()

    @Test
    fun forgottenPasswordIsResetFromTheMailedLink() {
        server.signIn("ann@example.com", "secret1")
        val login = LoginScreens.start(R.id.login_button)
        NavHostFragment.findNavController(LoginScreens.shown(login)).navigate(R.id.forgot_password)
        ProgramStart.runLooper(100)
        val forgot = (LoginScreens.shown(login) as ForgotPasswordFragment).binding as ForgotPasswordBinding
        LoginScreens.type(forgot.emailInput, "ann@example.com")
        forgot.statusText.performClick()
        val sent = login.getString(R.string.reset_password_success_message)
        assertTrue(LoginScreens.waitFor { sent in LoginScreens.dialogTexts() })
        val token = server.backend.mailFor("ann@example.com")
        assertNotNull("reset mail", token)

        val link = LoginScreens.mailedLink(login, ResetPasswordActivity::class.java, "https://lasting.example/reset_password/$token")
        val reset = ProgramStart.follow(link).single().get()
        val binding = (LoginScreens.shown(reset) as ResetPasswordFragment).binding as ResetPasswordBinding
        LoginScreens.type(binding.passwordInput, "newsecret")
        LoginScreens.type(binding.confirmInput, "newsecret")
        binding.submitButton.performClick()
        assertTrue(LoginScreens.waitFor { shadowOf(reset).peekNextStartedActivity() != null })
        assertEquals(MAIN, shadowOf(reset).nextStartedActivity.component?.className)
        val user = server.backend.store.byEmail("ann@example.com")!!
        assertEquals("newsecret", user.password)
        assertEquals(user.id, server.backend.store.tokens[LoginScreens.storedToken()])
    }

    @Test
    fun invalidResetLinkIsRefusedAndShown() {
        server.signIn("ann@example.com", "secret1")
        ProgramStart.signOut()
        val app = ProgramStart.application
        val link = LoginScreens.mailedLink(app, ResetPasswordActivity::class.java, "https://lasting.example/reset_password/expired")
        val reset = ProgramStart.follow(link).single().get()
        val binding = (LoginScreens.shown(reset) as ResetPasswordFragment).binding as ResetPasswordBinding
        LoginScreens.type(binding.passwordInput, "newsecret")
        binding.submitButton.performClick()

        assertTrue(LoginScreens.waitFor { "Reset link is invalid or expired" in LoginScreens.dialogTexts() })
        assertNull(shadowOf(reset).nextStartedActivity)
        assertEquals("secret1", server.backend.store.byEmail("ann@example.com")!!.password)
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
    }

    private companion object {
        const val MAIN = "com.cyletix.lasting.v2.scenes.main.MainActivity"
    }
}
