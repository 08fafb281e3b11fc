package com.cyletix.lasting.v2.scenes.login

import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.v2.scenes.login.fragments.MagicLinkSuccessFragment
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

/**
 * Ask for a magic link on the sign-in screen, then open the mailed link (the sign-in screen
 * takes it): the app signs in with it and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkSignInTest {
    @get:Rule val server = BackendRule()

    @Test
    fun mailedLinkSignsIn() {
        server.signIn("ann@example.com", "secret1")
        val app = ProgramStart.application
        val login = LoginScreens.start(app.getString(R.string.log_in_label), app.getString(R.string.magic_link_button_label))
        // an email with no account is refused and said
        UserTaps.type(login, app.getString(R.string.email_label), "bob@example.com")
        UserTaps.tap(login, app.getString(R.string.send_magic_link_button))
        assertTrue(UserTaps.waitFor { app.getString(R.string.email_not_found_message) in UserTaps.texts(login) })
        UserTaps.type(login, app.getString(R.string.email_label), "ann@example.com")
        UserTaps.tap(login, app.getString(R.string.send_magic_link_button))
        assertTrue(UserTaps.waitFor { LoginScreens.shown(login) is MagicLinkSuccessFragment })
        assertTrue(UserTaps.texts(LoginScreens.shown(login).requireView()).any { "ann@example.com" in it })

        // The mailed link opens as the system opens it: the one activity whose filter takes it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(server.backend.mailedLink("ann@example.com")))
        val handlers = login.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        assertEquals(listOf(LoginActivity::class.java.name), handlers)
        val chain = ProgramStart.follow(link.setClassName(login.packageName, handlers.single()))
        assertEquals(MAIN, chain.last().get().javaClass.name)
        val user = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(user.id, server.backend.store.tokens[LoginScreens.storedToken()])
    }

    private companion object {
        const val MAIN = "com.cyletix.lasting.v2.scenes.main.MainActivity"
    }
}
