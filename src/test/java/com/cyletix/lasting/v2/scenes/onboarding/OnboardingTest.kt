package com.cyletix.lasting.v2.scenes.onboarding

import android.content.Intent
import app.databinding.OnboardingPartnerInviteBinding
import app.navigation.OnboardingRouter2
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingPartnerInviteFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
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

    /** The onboarding's partner-invite screen (as "I'm first" opens it): "Text my code" sends the SMS with the user's code. */
    @Test
    fun textMyCodeSendsTheInviteSms() {
        val login = LoginScreens.createAccount("new@example.com", "secret1")
        assertTrue(LoginScreens.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val onboarding = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get() as OnboardingActivity
        (onboarding.getRouter() as OnboardingRouter2).showPartnerInvite(false)
        var screen: OnboardingPartnerInviteFragment? = null
        assertTrue(LoginScreens.waitFor {
            screen = ProgramStart.shownFragments(onboarding).filterIsInstance<OnboardingPartnerInviteFragment>().firstOrNull()
            screen?.viewModel?.userResult()?.value?.data != null
        })

        (screen!!.binding as OnboardingPartnerInviteBinding).actions!!.firstText.performClick()
        ProgramStart.runLooper(300)

        val sms = shadowOf(onboarding).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms?.action)
        assertEquals("smsto:", sms.dataString)
        val code = server.backend.store.byEmail("new@example.com")!!.code
        assertTrue(sms.getStringExtra("sms_body").toString(), code in sms.getStringExtra("sms_body")!!)
    }
}
