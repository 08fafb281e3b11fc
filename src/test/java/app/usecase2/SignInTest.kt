package app.usecase2

import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.LoginFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign in with email and password from the landing page's "Log in", as a user types them:
 * a wrong password is refused and said, the right one signs in and leaves the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val server = BackendRule()

    @Test
    fun wrongPasswordIsRefusedThenTheRightOneSignsIn() {
        // The account exists before the screen starts, so the first refusal comes from the
        // password and not from an unknown email.
        server.signIn("ann@example.com", "secret1")
        val app = ProgramStart.application
        val login = LoginScreens.start(app.getString(R.string.log_in_label))
        UserTaps.type(login, app.getString(R.string.email_label), "ann@example.com")
        UserTaps.type(login, app.getString(R.string.password_label), "wrong12")
        UserTaps.tap(login, app.getString(R.string.continue_button))

        // Matched by prefix, so any words shown after "Invalid email or password" still pass.
        assertTrue("refusal shown, got ${UserTaps.texts(login)}",
            UserTaps.waitFor { UserTaps.texts(login).any { it.startsWith("Invalid email or password") } })
        assertTrue(LoginScreens.storedToken().isNullOrEmpty())
        assertTrue(LoginScreens.shown(login) is LoginFragment)

        // Typed into the same login activity as the refused attempt; no new screen is started in
        // between.
        UserTaps.type(login, app.getString(R.string.password_label), "secret1")
        UserTaps.tap(login, app.getString(R.string.continue_button))
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity read below
        // still finds it.
        assertTrue(UserTaps.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val user = server.backend.store.byEmail("ann@example.com")!!
        // The stored token is the key into the store's tokens map; matching Ann's id shows the app
        // kept the token issued for her, not just any non-empty value.
        assertEquals(user.id, server.backend.store.tokens[LoginScreens.storedToken()])
        // no series begun: the main screen
        assertEquals(MAIN, shadowOf(login).nextStartedActivity.component?.className)
    }

    private companion object {
        const val MAIN = "com.cyletix.lasting.v2.scenes.main.MainActivity"
    }
}
