/*
 * Two tests run LoginScreens.createAccount against the BackendRule store. A new email must start
 * OnboardingActivity, and the stored token must map to the new user's id. An email that is already
 * registered must be refused with no token kept, with CreateAccountFragment still shown and the
 * existing account's password unchanged.
 */
package com.cyletix.lasting.v2.scenes.login

import com.cyletix.lasting.v2.scenes.login.fragments.CreateAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Create an account from the landing page; the backend holds it and the app keeps its token. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    @get:Rule val server = BackendRule()

    @Test
    fun createAccountFromLandingPage() {
        val login = LoginScreens.createAccount("new@example.com", "secret1")

        // Peeks without consuming, so the class name can be read from the same queued intent
        // later.
        assertTrue(UserTaps.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val user = server.backend.store.byEmail("new@example.com")
        assertNotNull("account on the backend", user)
        // A stored token mapping to the new id shows the app kept the token issued for this
        // account.
        assertEquals(user!!.id, server.backend.store.tokens[LoginScreens.storedToken()])
        assertEquals(ONBOARDING, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun takenEmailIsRefusedAndShown() {
        server.signIn("ann@example.com", "secret1")
        val login = LoginScreens.createAccount("ann@example.com", "other12")

        assertTrue(UserTaps.waitFor { "Email has already been taken" in UserTaps.texts(login) })
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
        assertTrue(LoginScreens.shown(login) is CreateAccountFragment)
        // The password is still "secret1", so the refused request with "other12" did not overwrite
        // Ann's account.
        assertEquals("secret1", server.backend.store.byEmail("ann@example.com")!!.password)
    }

    private companion object {
        const val ONBOARDING = "com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity"
    }
}
