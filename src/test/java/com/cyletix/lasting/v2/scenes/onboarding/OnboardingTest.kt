package com.cyletix.lasting.v2.scenes.onboarding

import app.databinding.CreateAccountBinding
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.CreateAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: a new account is led through the onboarding intro. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val server = BackendRule()

    @Test
    fun newAccountGoesThroughOnboarding() {
        val login = LoginScreens.start()
        LoginScreens.tap(login, R.id.create_account_button)
        val binding = (LoginScreens.shown(login) as CreateAccountFragment).binding as CreateAccountBinding
        LoginScreens.type(binding.emailInput, "new@example.com")
        LoginScreens.type(binding.passwordInput, "secret1")
        LoginScreens.tap(login, R.id.continueEmail)
        assertTrue(LoginScreens.waitFor { shadowOf(login).peekNextStartedActivity() != null })

        val chain = ProgramStart.follow(shadowOf(login).nextStartedActivity)
        val onboarding = chain.first().get()
        println("CHAIN " + chain.map { it.get().javaClass.name })
        println("FRAGS " + ProgramStart.shownFragments(onboarding).map { it.javaClass.name })
        ProgramStart.describe(onboarding).forEach { println("  " + it) }
        val skip = onboarding.findViewById<android.view.View>(R.id.skip_button)
        println("SKIP $skip")
        skip?.performClick()
        ProgramStart.runLooper(1000)
        println("FRAGS " + ProgramStart.shownFragments(onboarding).map { it.javaClass.name })
        println("NEXT " + shadowOf(onboarding).peekNextStartedActivity())
        ProgramStart.describe(onboarding).forEach { println("  " + it) }
    }
}
