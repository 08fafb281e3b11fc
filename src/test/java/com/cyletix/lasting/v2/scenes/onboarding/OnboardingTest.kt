package com.cyletix.lasting.v2.scenes.onboarding

import android.content.Intent
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.databinding.OnboardingPartnerInviteBinding
import app.navigation.OnboardingRouter2
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingPartnerInviteFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import com.cyletix.lasting.v2.scenes.session.fragments.onboarding.OnboardingSessionIntroFragment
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
 * Job 8: a new account is led into onboarding: the intro pages, each with its text; on Skip (no
 * organisation, not premium) the onboarding premium offer, whose close goes on to the session intro.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val server = BackendRule()

    @Test
    fun newAccountGoesThroughTheIntroAndPremiumToTheSessionIntro() {
        val login = LoginScreens.createAccount("new@example.com", "secret1")
        assertTrue(LoginScreens.waitFor { shadowOf(login).peekNextStartedActivity() != null })

        val onboarding = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get()
        assertTrue(onboarding is OnboardingActivity)
        assertTrue(LoginScreens.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingIntroFragment } })
        // each page the user swipes to shows its text
        val pages = listOf(R.string.onboarding_intro_1_desc_label, R.string.onboarding_intro_2_desc_label,
            R.string.onboarding_intro_3_desc_label).map { onboarding.getString(it) }
        val pager = onboarding.findViewById<ViewGroup>(android.R.id.content)!!.let { root ->
            LoginScreens.waitFor { pagerIn(root)?.adapter != null }
            pagerIn(root)!!
        }
        assertEquals(pages.size, pager.adapter!!.itemCount)
        pages.forEachIndexed { i, text ->
            pager.currentItem = i
            ProgramStart.runLooper(300)
            assertTrue(ProgramStart.describe(onboarding).toString(), text in ProgramStart.describe(onboarding))
        }

        LoginScreens.tap(onboarding, onboarding.getString(R.string.skip))
        assertTrue(LoginScreens.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingPremiumFragment } })
        LoginScreens.tap(onboarding, onboarding.getString(R.string.close_label))
        assertTrue(ProgramStart.describe(onboarding).toString(),
            LoginScreens.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingSessionIntroFragment } })
    }

    private fun pagerIn(v: android.view.View): ViewPager2? = when (v) {
        is ViewPager2 -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { pagerIn(v.getChildAt(it)) }
        else -> null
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
