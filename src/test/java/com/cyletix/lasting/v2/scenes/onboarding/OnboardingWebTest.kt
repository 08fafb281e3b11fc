package com.cyletix.lasting.v2.scenes.onboarding

import androidx.viewpager2.widget.ViewPager2
import app.databinding.OnboardingPartnerInviteBinding2
import app.databinding.SessionIntroBinding
import app.base.PartnerBindingFragment
import app.databinding.OnboardingWebWelcomeBinding
import app.databinding.OnboardingWebWorkshopsBinding
import app.databinding.RecommendationsBinding2
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingWebFragment
import com.cyletix.lasting.v2.scenes.session.fragments.onboarding.OnboardingWebSessionIntroFragment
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
import ui.onboarding.OnboardingWebPartnerInviteFragment

/**
 * Job 8, web onboarding: the sign-in's navigator opens the web onboarding pager; the partner
 * invite page's next, on the last page, opens the session intro of nav_graph_onboarding_web, whose
 * Start (no session loaded) ends the onboarding on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingWebTest {
    @get:Rule val server = BackendRule()

    @Test
    fun lastWebOnboardingPageLeadsToTheSessionIntro() {
        val login = LoginScreens.start() as LoginActivity
        server.signIn()
        login.getRouter().navigateToOnboardingWeb()
        val web = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get() as OnboardingWebActivity

        // the pager is set up once the signed-in user is loaded
        assertTrue(LoginScreens.waitFor { pagerOf(web)?.adapter != null })
        val pages = pagerOf(web)!!.adapter!!.itemCount
        // each page moves on through its own next button (the bindings' header includes are layout_next_button)
        repeat(pages - 1) { page ->
            val shown = pagerFragment(web).childFragmentManager.findFragmentByTag("f$page") as PartnerBindingFragment<*, *, *>
            when (val b = shown.binding) {
                is OnboardingWebWelcomeBinding -> b.headerLayout.root
                is RecommendationsBinding2 -> b.header.titleText
                else -> (b as OnboardingWebWorkshopsBinding).headerLayout.titleText
            }.performClick()
            ProgramStart.runLooper(1_000)
        }
        assertTrue(LoginScreens.waitFor { ProgramStart.shownFragments(web).any { it is OnboardingWebPartnerInviteFragment && it.isResumed } })

        val invite = ProgramStart.shownFragments(web).filterIsInstance<OnboardingWebPartnerInviteFragment>().single()
        (invite.binding as OnboardingPartnerInviteBinding2).footer.primaryText.performClick()
        assertTrue(LoginScreens.waitFor { ProgramStart.shownFragments(web).any { it is OnboardingWebSessionIntroFragment } })
        val title = web.getString(R.string.session_intro_web_title_label)
        assertTrue(ProgramStart.describe(web).toString(), title in ProgramStart.describe(web))

        // a new account has no foundation series, so no session loads: Start ends the onboarding on home
        val intro = ProgramStart.shownFragments(web).filterIsInstance<OnboardingWebSessionIntroFragment>().single()
        (intro.binding as SessionIntroBinding).toggleText.firstText.performClick()
        assertTrue(LoginScreens.waitFor { shadowOf(web).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(web).nextStartedActivity.component?.className)
    }

    private fun pagerFragment(web: OnboardingWebActivity) =
        ProgramStart.shownFragments(web).filterIsInstance<OnboardingWebFragment>().single()

    private fun pagerOf(web: OnboardingWebActivity): ViewPager2? =
        ProgramStart.shownFragments(web).filterIsInstance<OnboardingWebFragment>().firstOrNull()
            ?.let { (it.binding as app.databinding.OnboardingPagerBinding?)?.pager }
}
