package com.cyletix.lasting.v2.scenes.login

import app.databinding.MagicLinkBinding
import app.deeplink.DeeplinkRouter
import app.deeplink.UniqueDeeplinkRouter
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.v2.scenes.login.fragments.MagicLinkFragment
import com.cyletix.lasting.v2.scenes.login.fragments.MagicLinkSuccessFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 4: ask for a magic link on the sign-in screen, then open the mailed link (deep link type
 * MAGIC_LINK): the app signs in with it and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkSignInTest {
    @get:Rule val server = BackendRule()

    @Test
    fun mailedLinkSignsIn() {
        server.signIn("ann@example.com", "secret1")
        val login = LoginScreens.start(R.id.login_button, R.id.magic_link_button)
        val binding = (LoginScreens.shown(login) as MagicLinkFragment).binding as MagicLinkBinding
        LoginScreens.type(binding.emailInput, "ann@example.com")
        binding.titleText.performClick()
        assertTrue(LoginScreens.waitFor { LoginScreens.shown(login) is MagicLinkSuccessFragment })
        assertTrue(LoginScreens.texts(LoginScreens.shown(login).requireView()).any { "ann@example.com" in it })

        val token = server.backend.mailFor("ann@example.com")
        assertNotNull("link mailed", token)
        val link = "getlasting://magic_link/$token"
        val type = DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.MAGIC_LINK)
        UniqueDeeplinkRouter.navigate(login, type, link, true, null)
        val chain = ProgramStart.follow(shadowOf(login).nextStartedActivity)
        assertEquals(MAIN, chain.last().get().javaClass.name)
        val user = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(user.id, server.backend.store.tokens[LoginScreens.storedToken()])
    }

    private companion object {
        const val MAIN = "com.cyletix.lasting.v2.scenes.main.MainActivity"
    }
}
