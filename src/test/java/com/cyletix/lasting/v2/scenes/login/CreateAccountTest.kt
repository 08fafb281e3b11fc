package com.cyletix.lasting.v2.scenes.login

import app.databinding.CreateAccountBinding
import com.cyletix.lasting.v2.scenes.login.fragments.CreateAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: create an account from the landing page; the backend holds it and the app keeps its token. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    @get:Rule val server = BackendRule()

    @Test
    fun createAccountFromLandingPage() {
        val login = LoginScreens.start()
        LoginScreens.tap(login, R.id.create_account_button)
        val screen = LoginScreens.shown(login) as CreateAccountFragment
        val binding = screen.binding as CreateAccountBinding
        LoginScreens.type(binding.emailInput, "new@example.com")
        LoginScreens.type(binding.passwordInput, "secret1")
        LoginScreens.tap(login, R.id.continueEmail)

        assertTrue(LoginScreens.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val user = server.backend.store.byEmail("new@example.com")
        assertNotNull("account on the backend", user)
        assertEquals(user!!.id, server.backend.store.tokens[LoginScreens.storedToken()])
        assertEquals(ONBOARDING, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun takenEmailIsRefusedAndShown() {
        server.signIn("ann@example.com", "secret1")
        val login = LoginScreens.start()
        LoginScreens.tap(login, R.id.create_account_button)
        val binding = (LoginScreens.shown(login) as CreateAccountFragment).binding as CreateAccountBinding
        LoginScreens.type(binding.emailInput, "ann@example.com")
        LoginScreens.type(binding.passwordInput, "other12")
        LoginScreens.tap(login, R.id.continueEmail)

        assertTrue(LoginScreens.waitFor { "Email has already been taken" in LoginScreens.dialogTexts() })
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
        assertTrue(LoginScreens.shown(login) is CreateAccountFragment)
        assertEquals("secret1", server.backend.store.byEmail("ann@example.com")!!.password)
    }

    private companion object {
        const val ONBOARDING = "com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity"
    }
}
