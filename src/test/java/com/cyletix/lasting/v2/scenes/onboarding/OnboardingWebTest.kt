package com.cyletix.lasting.v2.scenes.onboarding

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import app.controller.DataController
import backend.UserSeries
import java.time.Instant
import com.cyletix.lasting.v2.scenes.login.LoginScreens
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingWebFragment
import com.cyletix.lasting.v2.scenes.session.fragments.onboarding.OnboardingWebSessionIntroFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.onboarding.OnboardingWebPartnerInviteFragment

/**
 * Web onboarding: a user with one completed session and a web subscription (marked paid by
 * this test alone) signs in and is led into the web onboarding pager; each page moves on by its Next,
 * the partner invite page's Next, on the last page, opens the session intro of nav_graph_onboarding_web.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingWebTest {
    @get:Rule val server = BackendRule()

    @Test
    fun webSubscriberIsLedThroughTheWebOnboardingToTheSessionIntro() {
        val web = signInAsWebSubscriber()

        // the pager is set up once the signed-in user is loaded
        assertTrue(UserTaps.waitFor { pagerOf(web as OnboardingWebActivity)?.adapter != null })
        val pager = pagerOf(web as OnboardingWebActivity)!!
        repeat(pager.adapter!!.itemCount - 1) {
            UserTaps.tap(web, web.getString(R.string.next))
            ProgramStart.runLooper(1_000)
        }
        assertTrue(UserTaps.waitFor { ProgramStart.shownFragments(web).any { it is OnboardingWebPartnerInviteFragment && it.isResumed } })
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        val invite = ProgramStart.shownFragments(web).filterIsInstance<OnboardingWebPartnerInviteFragment>().single()
        val footer = listOf(web.getString(R.string.back_label), web.getString(R.string.next_button))
        assertTrue(UserTaps.texts(invite.requireView()).containsAll(footer))

        UserTaps.tap(web, web.getString(R.string.next_button))
        assertTrue(UserTaps.waitFor { ProgramStart.shownFragments(web).any { it is OnboardingWebSessionIntroFragment } })
        val title = web.getString(R.string.session_intro_web_title_label)
        assertTrue(ProgramStart.describe(web).toString(), UserTaps.waitFor { title in ProgramStart.describe(web) })
    }

    @Test
    fun partnerNotificationsAreSwitchedOnAndThePartnerMessageSettingKept() {
        // Notifications are allowed on the device; Ann's partner notifications are all off.
        shadowOf(ProgramStart.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        server.signIn("ann@example.com", "secret1")
        server.backend.store.byEmail("ann@example.com")!!.run {
            allowPartnerNotifications = false; allowComparisonNotifications = false; allowMessageNotifications = false }
        signInAsWebSubscriber()
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertTrue(UserTaps.waitFor { me.allowPartnerNotifications && me.allowComparisonNotifications })
        // The cached user follows the backend: session completed and comparison on, messages still off.
        val cached = { DataController.getInstance().currentUser!! }
        assertTrue(UserTaps.waitFor { cached().allowPartnerNotifications && cached().allowSessionComparisonNotifications })
        assertFalse(me.allowMessageNotifications || cached().allowPartnerMessageNotifications)
    }

    /** Ann, with session 1 completed (on another device) and a web subscription, signs in: the web onboarding opens. */
    private fun signInAsWebSubscriber(): Activity {
        server.signIn("ann@example.com", "secret1")
        server.backend.store.run { val me = byEmail("ann@example.com")!!
            userSeries += UserSeries(next(), me.id, 1L).also { it.done[1L] = Instant.now() }
            userSession(me, 1L).completedAt = Instant.now() }
        server.backend.setPaid("ann@example.com", true, onWeb = true)
        val app = ProgramStart.application
        val login = LoginScreens.start(app.getString(R.string.log_in_label))
        UserTaps.type(login, app.getString(R.string.email_label), "ann@example.com")
        UserTaps.type(login, app.getString(R.string.password_label), "secret1")
        UserTaps.tap(login, app.getString(R.string.continue_button))
        assertTrue(UserTaps.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val web = ProgramStart.follow(shadowOf(login).nextStartedActivity).single().get()
        assertTrue("web onboarding reached, got $web", web is OnboardingWebActivity)
        return web
    }

    private fun pagerOf(web: OnboardingWebActivity): ViewPager2? =
        ProgramStart.shownFragments(web).filterIsInstance<OnboardingWebFragment>().firstOrNull()
            ?.let { (it.binding as app.databinding.OnboardingPagerBinding?)?.pager }
}
