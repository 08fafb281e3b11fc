package com.garvovel.lasting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With no stored token, the launcher leads to the sign-in screen. The screens are named,
 * not imported, so this compiles whatever part of the program the build holds.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withoutStoredTokenTheLauncherLeadsToSignIn() {
        ProgramStart.signOut()
        val launcher = ProgramStart.launcherIntent()
        assertEquals(SPLASH, launcher.component?.className)

        val chain = ProgramStart.follow(launcher)
        assertEquals("the launcher ran first", SPLASH, chain.first().get().javaClass.name)
        val last = chain.last().get()
        assertEquals("sign-in screen reached", LOGIN, last.javaClass.name)
        val fragments = ProgramStart.shownFragments(last).map { it.javaClass.name }
        assertTrue("LandingPageFragment shown, got $fragments", LANDING in fragments)
    }

    private companion object {
        const val SPLASH = "com.cyletix.lasting.v2.scenes.splash.SplashActivity"
        const val LOGIN = "com.cyletix.lasting.v2.scenes.login.LoginActivity"
        const val LANDING = "com.cyletix.lasting.v2.scenes.login.fragments.LandingPageFragment"
    }
}
