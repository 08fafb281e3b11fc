/*
 * Creates a new account through the sign-in screen and waits for LoginActivity to start its next
 * screen, then follows that intent into OnboardingActivity. The test moves the intro pager to each
 * page and checks that the page's text is shown. Then it taps Skip, expecting the premium offer,
 * and taps Close, expecting the session intro. Every step that depends on loading or fragment
 * changes goes through UserTaps.waitFor, which retries its check, or ProgramStart.runLooper, which
 * lets queued work run before texts are read.
 */
package com.cyletix.lasting.v2.scenes.onboarding

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import com.cyletix.lasting.v2.scenes.session.fragments.onboarding.OnboardingSessionIntroFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new account is led into onboarding: the intro pages, each with its text; on Skip (no
 * organisation, not premium) the onboarding premium offer, whose close goes on to the session intro.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val server = BackendRule()

    @Test
    fun newAccountGoesThroughTheIntroAndPremiumToTheSessionIntro() {
        val login = LoginScreens.createAccount("new@example.com", "secret1")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // gets it.
        assertTrue(UserTaps.waitFor { shadowOf(login).peekNextStartedActivity() != null })

        // single() requires that following the intent gives exactly one activity, so onboarding is
        // reached with no screen in between.
        val onboarding = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get()
        assertTrue(onboarding is OnboardingActivity)
        assertTrue(UserTaps.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingIntroFragment } })
        // each page the user swipes to shows its text
        val pages = listOf(R.string.onboarding_intro_1_desc_label, R.string.onboarding_intro_2_desc_label,
            R.string.onboarding_intro_3_desc_label).map { onboarding.getString(it) }
        // The pager's adapter is set after the screen shows, so pagerIn is waited on and then
        // called again for the view itself, because waitFor returns only whether its check passed.
        val pager = onboarding.findViewById<ViewGroup>(android.R.id.content)!!.let { root ->
            UserTaps.waitFor { pagerIn(root)?.adapter != null }
            pagerIn(root)!!
        }
        // Three intro texts, so exactly three pages are expected.
        assertEquals(pages.size, pager.adapter!!.itemCount)
        pages.forEachIndexed { i, text ->
            pager.currentItem = i
            ProgramStart.runLooper(300)
            assertTrue(ProgramStart.describe(onboarding).toString(), text in ProgramStart.describe(onboarding))
        }

        UserTaps.tap(onboarding, onboarding.getString(R.string.skip))
        assertTrue(UserTaps.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingPremiumFragment } })
        UserTaps.tap(onboarding, onboarding.getString(R.string.close_label))
        assertTrue(ProgramStart.describe(onboarding).toString(),
            UserTaps.waitFor { ProgramStart.shownFragments(onboarding).any { it is OnboardingSessionIntroFragment } })
    }

    /**
     * Searches depth-first and returns the first ViewPager2 found, or null if there is none. It
     * does not look inside a ViewPager2.
     */
    private fun pagerIn(v: android.view.View): ViewPager2? = when (v) {
        is ViewPager2 -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { pagerIn(v.getChildAt(it)) }
        else -> null
    }
}
