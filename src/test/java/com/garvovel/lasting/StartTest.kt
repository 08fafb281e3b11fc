package com.garvovel.lasting

import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.login.fragments.LandingPageFragment
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 3: with no stored token, the launcher leads to the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withoutStoredTokenTheLauncherLeadsToSignIn() {
        ProgramStart.signOut()
        val launcher = ProgramStart.launcherIntent()
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)

        val chain = ProgramStart.follow(launcher)
        val last = chain.last().get()
        assertTrue("the launcher ran first", chain.first().get() is SplashActivity)
        assertTrue("sign-in screen reached, got ${last.javaClass.name}", last is LoginActivity)
        val fragments = ProgramStart.shownFragments(last)
        assertTrue("LandingPageFragment shown, got $fragments", fragments.any { it is LandingPageFragment })
    }
}
