package com.cyletix.lasting.v2.scenes.onboarding

import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 8: a new account is led into onboarding: the intro pages, and on skip (no organisation, not
 * premium) the onboarding premium offer.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val server = BackendRule()

    @Test
    fun newAccountGoesThroughOnboardingIntro() {
        val login = LoginScreens.createAccount("new@example.com", "secret1")
        assertTrue(LoginScreens.waitFor { shadowOf(login).peekNextStartedActivity() != null })

        val onboarding = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get()
        assertTrue(onboarding is OnboardingActivity)
        assertTrue(ProgramStart.shownFragments(onboarding).any { it is OnboardingIntroFragment })
        val firstPage = onboarding.getString(R.string.onboarding_intro_1_desc_label)
        assertTrue(ProgramStart.describe(onboarding).toString(), firstPage in ProgramStart.describe(onboarding))

        LoginScreens.tap(onboarding, R.id.skip_button)
        assertTrue(LoginScreens.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingPremiumFragment } })
    }
}
