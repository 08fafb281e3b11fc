package com.cyletix.lasting.v2.scenes.onboarding

import androidx.navigation.fragment.NavHostFragment
import app.databinding.CreateAccountBinding
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.login.fragments.CreateAccountFragment
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OrganisationWelcomeFragment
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
 * The onboarding graph's organisation_welcome destination (OrganisationWelcomeFragment, the start
 * destination OnboardingRouterImpl.showOrganisationWelcome sets): in the onboarding a new account is led
 * into, its get-started button leads on to the onboarding intro.
 */
@RunWith(RobolectricTestRunner::class)
class OrganisationWelcomeTest {
    @get:Rule val server = BackendRule()

    @Test
    fun getStartedLeadsToTheOnboardingIntro() {
        val login = LoginScreens.start()
        LoginScreens.tap(login, R.id.create_account_button)
        val binding = (LoginScreens.shown(login) as CreateAccountFragment).binding as CreateAccountBinding
        LoginScreens.type(binding.emailInput, "new@example.com")
        LoginScreens.type(binding.passwordInput, "secret1")
        LoginScreens.tap(login, R.id.continueEmail)
        assertTrue(LoginScreens.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val onboarding = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get() as OnboardingActivity

        val navHost = onboarding.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.organisation_welcome)
        ProgramStart.runLooper(500)
        assertTrue(LoginScreens.shown(onboarding) is OrganisationWelcomeFragment)
        val welcome = onboarding.getString(R.string.get_started_button)
        assertTrue(ProgramStart.describe(onboarding).toString(), welcome in ProgramStart.describe(onboarding))

        LoginScreens.tap(onboarding, R.id.welcome_button)
        assertTrue(LoginScreens.waitFor { navHost.navController.currentDestination?.id == R.id.onboarding_intro })
        assertTrue(ProgramStart.shownFragments(onboarding).any { it is OnboardingIntroFragment })
    }
}
