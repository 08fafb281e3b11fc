package com.garvovel.lasting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With a stored token the launcher checks the session and opens the main screen's home tab. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @get:Rule val server = BackendRule()

    @Test
    fun withStoredTokenTheLauncherOpensHome() {
        server.signIn()
        val chain = ProgramStart.follow(ProgramStart.launcherIntent())
        assertEquals(SPLASH, chain.first().get().javaClass.name)
        val main = chain.last().get()
        assertEquals(MAIN, main.javaClass.name)
        val fragments = ProgramStart.shownFragments(main).map { it.javaClass.name }
        assertTrue("home shown, got $fragments", HOME in fragments)
    }

    /** Opened from a notification whose data is plain text, not JSON: the start still leads on to the main screen. */
    @Test
    fun aNotificationWithPlainDataStillOpensTheMainScreen() {
        server.signIn()
        val chain = ProgramStart.follow(ProgramStart.launcherIntent().putExtra("data", "Time for two"))
        assertEquals(MAIN, chain.last().get().javaClass.name)
    }

    private companion object {
        const val SPLASH = "com.cyletix.lasting.v2.scenes.splash.SplashActivity"
        const val MAIN = "com.cyletix.lasting.v2.scenes.main.MainActivity"
        const val HOME = "com.cyletix.lasting.v2.scenes.main.home.HomeFragment"
    }
}
